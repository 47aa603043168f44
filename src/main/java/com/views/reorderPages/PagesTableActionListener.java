package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to PagesTable.handleCancelAction; the event itself is not used.
 */
class PagesTableActionListener implements ActionListener {
	
	final PagesTable table;

	PagesTableActionListener(PagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleCancelAction(table);
	}
}
