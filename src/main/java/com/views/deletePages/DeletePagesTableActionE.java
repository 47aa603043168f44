package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls enableFix on the table, the counterpart of DeletePagesTableActionD.
 */
class DeletePagesTableActionE implements ActionListener {
	final DeletePagesTable table;

	DeletePagesTableActionE(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		table.enableFix();
	}
}
