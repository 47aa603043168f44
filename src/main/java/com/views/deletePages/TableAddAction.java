/*
 * Add button handler: every action event appends via the table's addRow.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableAddAction implements ActionListener {
	final DeletePagesTable table;

	TableAddAction(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		table.addRow();
	}
}
