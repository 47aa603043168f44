package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to PagesTable.handleTableAction; the event itself is not used.
 */
class PagesTableCancelListener implements ActionListener {
	
	final PagesTable table;

	PagesTableCancelListener(PagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PagesTable.handleTableAction(table);
	}
}
