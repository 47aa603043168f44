package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls disableFix on the table; enableFix is reached through DeletePagesTableActionE.
 */
class DeletePagesTableActionD implements ActionListener {
	final DeletePagesTable table;

	DeletePagesTableActionD(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		table.disableFix();
	}
}
