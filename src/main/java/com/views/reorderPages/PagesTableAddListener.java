/*
 * Forwards every action to PagesTable.handleAddAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PagesTableAddListener implements ActionListener {
	
	final PagesTable owner;

	PagesTableAddListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleAddAction(owner);
	}
}
