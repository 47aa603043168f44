/*
 * Runnable that reloads the table through PagesTable.refillTable and then selects the given JTable
 * row. The worker reference is stored but not read here.
 */
package com.views.reorderPages;

import javax.swing.JTable;

class RefillTableRunnable implements Runnable {
	
	final PdfOpenWorker worker;
	private final PagesTable pagesTable;
	private final JTable table;
	private final int row;

	RefillTableRunnable(PdfOpenWorker worker, PagesTable pagesTable, JTable table,
	    int row) {
		this.worker = worker;
		this.pagesTable = pagesTable;
		this.table = table;
		this.row = row;
	}

	@Override
	public final void run() {
		// The row is selected after the refill, so it must exist in the refilled table, or
		// setRowSelectionInterval throws.
		pagesTable.refillTable();
		// repaint the table and highlight the last open row
		table.setRowSelectionInterval(row, row);
	}
}
