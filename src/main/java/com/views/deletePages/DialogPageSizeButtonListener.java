package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes an action event to the dialog's page size handler, passing the dialog as its own argument.
 */
class DialogPageSizeButtonListener implements ActionListener {
	DialogPageSizeButtonListener(DeletePagesDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Assigned once in the constructor above; being final, it cannot be rebound later.
	 */
	final DeletePagesDialog dialog;

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		dialog.onPageSize(dialog);
	}
}
