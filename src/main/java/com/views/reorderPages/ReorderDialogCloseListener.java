package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to ReorderDialog.handleBackAction; the event itself is not used.
 */
class ReorderDialogCloseListener implements ActionListener {
	
	final ReorderDialog owner;

	ReorderDialogCloseListener(ReorderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		ReorderDialog.handleBackAction(owner);
	}
}
