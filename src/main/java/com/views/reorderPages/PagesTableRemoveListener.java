/*
 * Forwards every action to PagesTable.handleRemoveAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PagesTableRemoveListener implements ActionListener {
	
	final PagesTable owner;

	PagesTableRemoveListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleRemoveAction(owner);
	}
}
