/*
 * Forwards every action to PagesTable.handleClearAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PagesTableClearListener implements ActionListener {
	
	final PagesTable owner;

	PagesTableClearListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleClearAction(owner);
	}
}
