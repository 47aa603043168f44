/*
 * Refills the table, then selects the single given row. The refill runs first, so the selection
 * applies to the new rows. JTable throws IllegalArgumentException if the row lies outside the
 * refilled row count.
 */
package com.views.deletePages;

import javax.swing.JTable;

class RefillAndSelectRowTask implements Runnable {
	final PdfLoadWorker loadWorker;
	private final DeletePagesTable deletePagesTable;
	private final JTable table;
	private final int row;

	RefillAndSelectRowTask(PdfLoadWorker pdfLoadWorker,
	        DeletePagesTable deletePagesTable, JTable table, int row) {
		this.loadWorker = pdfLoadWorker;
		this.deletePagesTable = deletePagesTable;
		this.table = table;
		this.row = row;
	}

	@Override
	public final void run() {
		deletePagesTable.refillTable();
		table.setRowSelectionInterval(row, row);
	}
}
