/*
 * Every change event from the watched source is passed to EmptyPageDialog.invokeRepaintPreview for
 * the dialog given at construction.
 */
package com.views.common.emptyPage;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class EmptyPageChangeListener implements ChangeListener{
	final EmptyPageDialog dialog;

	EmptyPageChangeListener(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		EmptyPageDialog.invokeRepaintPreview(dialog);
	}
}
