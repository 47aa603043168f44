/*
 * Forwards every action to ReorderDialog.handleCloseAction with its owner dialog; the event itself
 * is not used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReorderDialogActionListener implements ActionListener {
	
	final ReorderDialog owner;

	ReorderDialogActionListener(ReorderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		ReorderDialog.handleCloseAction(owner);
	}
}
