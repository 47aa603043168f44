/*
 * Passes each mouse release, with its event, to the table's handleMouseReleased, along with the
 * table itself.
 */
package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseReleaseAdapter extends MouseAdapter {
	final DeletePagesTable deletePagesTable;

	TableMouseReleaseAdapter(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		deletePagesTable.handleMouseReleased(deletePagesTable, e);
	}
}
