/*
 * Forwards every action event to the dialog's onPreview, passing the dialog itself as the
 * argument; the event is dropped.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogPreviewButtonListener implements ActionListener {
	final DeletePagesDialog deleteDialogMain;

	DialogPreviewButtonListener(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deleteDialogMain.onPreview(deleteDialogMain);
	}
}
