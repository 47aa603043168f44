/*
 * Passes each mouse move, with its event, to the table's handleMouseMoved, along with the table
 * itself.
 */
package com.views.deletePages;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class TableMouseMoveAdapter extends MouseMotionAdapter {
	final DeletePagesTable deletePagesTable;

	TableMouseMoveAdapter(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void mouseMoved(MouseEvent e) {
		deletePagesTable.handleMouseMoved(deletePagesTable, e);
	}
}
