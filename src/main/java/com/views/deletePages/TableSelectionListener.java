/*
 * Keeps the delete button enabled only while at least one table row is selected. It reacts to
 * every selection event, including those still adjusting.
 */
package com.views.deletePages;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionListener implements ListSelectionListener {
	final DeletePagesTable deletePagesTable;

	TableSelectionListener(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void valueChanged(ListSelectionEvent e) {
		if (deletePagesTable.getTable().getSelectedRowCount() > 0) {
			deletePagesTable.getDeleteButton().setEnabled(true);
		} else
			deletePagesTable.getDeleteButton().setEnabled(false);
	}
}
