/*
 * Action listener bound to a DeletePagesTable; the event is ignored, so every trigger behaves the
 * same.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls moveRowDown on the table.
 */
class TableMoveDownAction implements ActionListener {
	final DeletePagesTable table;

	TableMoveDownAction(DeletePagesTable table) {
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		table.moveRowDown();
	}
}
