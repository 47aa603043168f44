/*
 * Passes each item state change, with its event, to the dialog's onItemStateChanged, along with
 * the dialog itself.
 */
package com.views.deletePages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class DialogItemStateListener implements ItemListener {
	final DeletePagesDialog deleteDialogMain;

	DialogItemStateListener(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void itemStateChanged(ItemEvent ev) {
		deleteDialogMain.onItemStateChanged(deleteDialogMain, ev);
	}
}
