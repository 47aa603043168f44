/*
 * Each item state change, whether selection or deselection, triggers
 * EmptyPageDialog.invokeRefreshPreview for the dialog held since construction.
 */
package com.views.common.emptyPage;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EmptyPageItemStateListener implements ItemListener {
	final EmptyPageDialog dialog;

	EmptyPageItemStateListener(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		EmptyPageDialog.invokeRefreshPreview(dialog);
	}
}
