/*
 * Forwards every action to ReorderDialog.handleApplyAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReorderDialogApplyListener implements ActionListener {
	
	final ReorderDialog owner;

	ReorderDialogApplyListener(ReorderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ReorderDialog.handleApplyAction(owner);
	}
}
