package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseReleaseAdapter extends MouseAdapter {
	final DeletePagesTable deletePagesTable;

	TableMouseReleaseAdapter(DeletePagesTable deletePagesTable2) {
		deletePagesTable = deletePagesTable2;
	}

	@Override
	public final void mouseReleased(MouseEvent arg0) {
		deletePagesTable.handleMouseReleased(deletePagesTable, arg0);
	}
}
