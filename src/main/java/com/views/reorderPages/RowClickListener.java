/*
 * Acts only on a mouse release over a ReorderCellPanel button. It takes the row that PagesTable
 * marks as highlighted, selects it, reads column 1 as a String, and starts a PdfOpenWorker with
 * that value, the row and the panel's column.
 */
package com.views.reorderPages;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;

class RowClickListener implements MouseListener {
	
	final ReorderCellPanel cell;
	private final PagesTable pagesTable;
	private final JTable table;
	private final int column;

	RowClickListener(ReorderCellPanel cell, PagesTable pagesTable, JTable table, int column) {
		this.cell = cell;
		this.pagesTable = pagesTable;
		this.table = table;
		this.column = column;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {}

	@Override
	public final void mousePressed(MouseEvent event) {}

	@Override
	public final void mouseReleased(MouseEvent e) {
		int idx = pagesTable.getRowIndexToHighlight();
		
		// An index of -1 means no row is highlighted. The last row is skipped as well, matching
		// the renderer, which hides the button there.
		if (idx == -1 || idx == table.getRowCount() - 1)
			return;
		
		table.setRowSelectionInterval(idx, idx);
		String value = (String) table.getValueAt(idx, 1);
		PdfOpenWorker reset = new PdfOpenWorker(this, pagesTable, value, table, idx, column);
		reset.execute();
	}

	@Override
	public final void mouseEntered(MouseEvent e) {}

	@Override
	public final void mouseExited(MouseEvent e) {}
}
