/*
 * On each mouse press in the viewport, calls the table's handleViewportPressed with the table; the
 * event is dropped.
 */
package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableViewportPressAdapter extends MouseAdapter {
	final DeletePagesTable deletePagesTable;

	TableViewportPressAdapter(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		deletePagesTable.handleViewportPressed(deletePagesTable);
	}
}
