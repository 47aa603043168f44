/*
 * On each mouse press, calls the table's handleMousePressed with the table as argument; the event
 * is dropped.
 */
package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMousePressAdapter extends MouseAdapter {
	final DeletePagesTable deletePagesTable;

	TableMousePressAdapter(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		deletePagesTable.handleMousePressed(this.deletePagesTable);
	}
}
