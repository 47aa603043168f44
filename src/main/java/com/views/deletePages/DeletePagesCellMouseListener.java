/*
 * Mouse listener on a table cell's button: on release it selects the table's highlighted row and
 * starts a PdfLoadWorker for the path in column 1 of that row. Presses, clicks, entering and
 * exiting are ignored.
 */
package com.views.deletePages;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;

class DeletePagesCellMouseListener implements MouseListener {
	final DeletePagesTableCell cell;

	private final DeletePagesTable table;
	private final JTable jTable;
	private final int column;

	DeletePagesCellMouseListener(DeletePagesTableCell cell, DeletePagesTable table, JTable jTable, int column) {
		this.cell = cell;
		this.table = table;
		this.jTable = jTable;
		this.column = column;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		int row = table.getRowIndexToHighlight();
		// -1 means no row is highlighted; the last row is skipped too, matching the renderer,
		// which hides the button there. With 5 rows, a highlight on row 4 does nothing.
		if (row != -1 && row != jTable.getRowCount() - 1) {
			jTable.setRowSelectionInterval(row, row);
			// Column 1 is read as a String, so a non-String value there fails the cast.
			String pdfLocation = (String) jTable.getValueAt(row, 1);
			
			new PdfLoadWorker(this, this.table , pdfLocation, this.jTable, row, this.column).execute();
		} else {
			return;
		}
	}

	@Override
	public final void mousePressed(MouseEvent event) {
	}

	@Override
	public final void mouseExited(MouseEvent event) {
	}

	@Override
	public final void mouseEntered(MouseEvent event) {
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
	}
}
