/*
 * Action listener bound to a DeletePagesDialog; whatever fired the event, the dialog gets the same
 * call.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls onBookmarksCheck on the dialog.
 */
class DeletePagesSelectAction implements ActionListener {
	final DeletePagesDialog dialog;

	DeletePagesSelectAction(DeletePagesDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.onBookmarksCheck();
	}
}
