package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls enableFix on the table, the counterpart of TableUnpinAction.
 */
class TablePinAction implements ActionListener {
	final DeletePagesTable table;

	TablePinAction(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Keeps the window above the others until TableUnpinAction clears it.
		table.enableFix();
	}
}
