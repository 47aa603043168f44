package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls decrementPage on the table.
 */
class TableMoveUpAction implements ActionListener {
	final DeletePagesTable table;

	TableMoveUpAction(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		table.decrementPage();
	}
}
