/*
 * Cancel button handler: any action event calls cancel on the panel given at construction.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeletePagesCancelAction implements ActionListener {
	final DeletePagesPanel panel;

	DeletePagesCancelAction(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		panel.cancel();
	}
}
