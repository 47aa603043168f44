/*
 * Action listener holding one DeletePagesTable; the event is ignored and each trigger makes the
 * same table call.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls moveRowUp on the table.
 */
class TableMoveUpAction implements ActionListener {
	final DeletePagesTable table;

	TableMoveUpAction(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		table.moveRowUp();
	}
}
