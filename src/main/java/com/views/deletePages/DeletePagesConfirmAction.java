/*
 * Confirm handler: every action event calls confirm on the DeletePagesDialog held since
 * construction.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeletePagesConfirmAction implements ActionListener {
	final DeletePagesDialog dialog;

	DeletePagesConfirmAction(DeletePagesDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.confirm();
	}
}
