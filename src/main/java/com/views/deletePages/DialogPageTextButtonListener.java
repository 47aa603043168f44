package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes an action event to the dialog's page text handler, passing the dialog as its own argument.
 */
class DialogPageTextButtonListener implements ActionListener {
	final DeletePagesDialog deleteDialogMain;

	DialogPageTextButtonListener(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		// The event object is never read, so any source that fires it has the same effect.
		deleteDialogMain.onPageText(deleteDialogMain);
	}
}
