package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls disableFix on the table; enableFix is reached through TablePinAction.
 */
class TableUnpinAction implements ActionListener {
	final DeletePagesTable table;

	TableUnpinAction(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Clears always-on-top; the window then stacks like any other.
		table.disableFix();
	}
}
