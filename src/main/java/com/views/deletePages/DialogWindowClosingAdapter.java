/*
 * When the window is closing, calls the dialog's onWindowClosing with the dialog itself; the event
 * is dropped.
 */
package com.views.deletePages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogWindowClosingAdapter extends WindowAdapter {
	final DeletePagesDialog deleteDialogMain;

	DialogWindowClosingAdapter(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		deleteDialogMain.onWindowClosing(deleteDialogMain);
	}
}
