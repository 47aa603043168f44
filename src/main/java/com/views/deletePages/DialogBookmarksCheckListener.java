package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls onBookmarksCheck on the dialog.
 */
class DialogBookmarksCheckListener implements ActionListener {
	final DeletePagesDialog dialog;

	DialogBookmarksCheckListener(DeletePagesDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.onBookmarksCheck();
	}
}
