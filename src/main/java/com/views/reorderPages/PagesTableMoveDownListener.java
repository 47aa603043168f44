/*
 * Forwards every action to PagesTable.handleMoveDownAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PagesTableMoveDownListener implements ActionListener {
	
	final PagesTable owner;

	PagesTableMoveDownListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleMoveDownAction(owner);
	}
}
