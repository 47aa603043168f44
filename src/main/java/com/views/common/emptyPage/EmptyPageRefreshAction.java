/*
 * Despite its name this is a ChangeListener, and each change event runs
 * EmptyPageDialog.invokeSyncPreview on the held dialog.
 */
package com.views.common.emptyPage;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class EmptyPageRefreshAction implements ChangeListener {
	final EmptyPageDialog dialog;

	EmptyPageRefreshAction(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		EmptyPageDialog.invokeSyncPreview(dialog);
	}
}
