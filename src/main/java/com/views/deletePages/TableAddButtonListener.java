/*
 * Forwards every action event to the table's handleAddFiles, passing the table itself as the
 * argument; the event is dropped.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableAddButtonListener implements ActionListener {
	final DeletePagesTable deletePagesTable;

	TableAddButtonListener(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesTable.handleAddFiles(deletePagesTable);
	}
}
