/*
 * Forwards every action event to the dialog's onEscape, with the dialog itself as the argument;
 * the event is dropped.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogEscapeAction implements ActionListener {
	final DeletePagesDialog deleteDialogMain;

	DialogEscapeAction(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deleteDialogMain.onEscape(deleteDialogMain);
	}
}
