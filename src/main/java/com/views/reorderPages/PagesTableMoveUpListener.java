/*
 * Forwards every action to PagesTable.handleMoveUpAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PagesTableMoveUpListener implements ActionListener {
	
	final PagesTable owner;

	PagesTableMoveUpListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleMoveUpAction(owner);
	}
}
