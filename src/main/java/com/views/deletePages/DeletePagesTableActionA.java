package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls incrementPage on the table.
 */
class DeletePagesTableActionA implements ActionListener {
	final DeletePagesTable table;

	DeletePagesTableActionA(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		table.incrementPage();
	}
}
