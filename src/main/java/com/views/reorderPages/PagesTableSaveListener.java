package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to PagesTable.handleNextAction; the event itself is not used.
 */
class PagesTableSaveListener implements ActionListener {
	
	final PagesTable owner;

	PagesTableSaveListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleNextAction(owner);
	}
}
