/*
 * Passes each key release, with its event, to the table's handleKeyReleased, along with the table.
 */
package com.views.deletePages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableKeyReleaseAdapter extends KeyAdapter {
	final DeletePagesTable deletePagesTable;

	TableKeyReleaseAdapter(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		deletePagesTable.handleKeyReleased(deletePagesTable, e);
	}
}
