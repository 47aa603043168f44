/*
 * Refills the merge frame's table on the event thread and then selects the given row again, so the
 * selection holds after the refill. The row must still exist in the refilled table, or the
 * selection call throws IllegalArgumentException.
 */
package com.views.mergePDFs;

import javax.swing.JTable;

	class RowSelectionRefresher implements Runnable {
		final PdfOpenWorker pdfOpenWorker;
		
		private final JTable table;
	
		private final int row;
		
		private final MergeFrame mergeFrame;
		
		RowSelectionRefresher(PdfOpenWorker pdfOpenWorker, 
			MergeFrame mergeFrame, 
			JTable table,  
			int row) {

			this.pdfOpenWorker = pdfOpenWorker;
			this.mergeFrame = mergeFrame;
			this.table = table;
			this.row = row;
		}
		
	    @Override
	    public final void run() {
	    	mergeFrame.refillTable();
	        table.setRowSelectionInterval(row, 
	        		row);
	    }
	}
