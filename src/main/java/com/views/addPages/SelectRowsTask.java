/*
 * Shows the collected load errors in an editor window, then selects and scrolls to each failed
 * row. Clearing first leaves only the failed rows selected, since addRowSelectionInterval adds to
 * the selection. Each row element must be an Integer, or the cast fails.
 */
package com.views.addPages;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

import com.views.common.EditorWindow;

class SelectRowsTask implements Runnable {
	final PdfLoadWorker worker;
	private final JFrame frame;
	private final Vector errors;
	private final Vector rows;

	SelectRowsTask(PdfLoadWorker pdfLoadWorker, JFrame jFrame,
			Vector errorMessages, Vector failedRows) {
		worker = pdfLoadWorker;
		frame = jFrame;
		errors = errorMessages;
		rows = failedRows;
	}

	public final void run() {
		TableView.getTable(PdfLoadWorker.getBook(worker))
				.clearSelection();
		new EditorWindow(frame, errors, 2).setVisible(true);
		Iterator it = rows.iterator();

		while (it.hasNext()) {
			// Each element is a row index.
			int row = ((Integer) it.next()).intValue();
			TableView.getTable(PdfLoadWorker.getBook(worker))
					.scrollRowToVisible(row);
			TableView.getTable(PdfLoadWorker.getBook(worker))
					.addRowSelectionInterval(row,
							row);
		}

	}
}
