/*
 * Forwards every action event to the table's handleRemoveRows, passing the table itself as the
 * argument; the event is dropped.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableRemoveButtonListener implements ActionListener {
	final DeletePagesTable deletePagesTable;

	TableRemoveButtonListener(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesTable.handleRemoveRows(deletePagesTable);
	}
}
