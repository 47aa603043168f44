/*
 * Remove handler: every action event calls remove on the panel given at construction.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeletePagesRemoveAction implements ActionListener {
	final DeletePagesPanel panel;

	DeletePagesRemoveAction(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		panel.remove();
	}
}
