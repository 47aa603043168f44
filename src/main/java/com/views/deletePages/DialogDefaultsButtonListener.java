package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes an action event to the dialog's defaults handler, passing the dialog as its own argument.
 */
class DialogDefaultsButtonListener implements ActionListener {
	final DeletePagesDialog deleteDialogMain;

	DialogDefaultsButtonListener(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		// The event object is never read, so any source that fires it has the same effect.
		deleteDialogMain.onDefaults(deleteDialogMain);
	}
}
