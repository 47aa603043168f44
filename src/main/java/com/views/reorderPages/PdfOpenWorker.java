package com.views.reorderPages;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Loads the PDF of a clicked row in the background, then asks its password (column 3) or opens
 * the page order editor (column 5).
 */
class PdfOpenWorker extends SwingWorker<Void, Void> {

	final RowClickListener listener;
	private final PagesTable pagesTable;
	private final String path;
	private final JTable table;
	private final int row;
	private final int mode;

	PdfOpenWorker(RowClickListener listener, PagesTable pagesTable, String path, JTable table, int row, int mode) {
		this.listener = listener;
		this.pagesTable = pagesTable;
		this.path = path;
		this.table = table;
		this.row = row;
		this.mode = mode;
	}

	@Override
	public final Void doInBackground() {
		// Does nothing more if the file fails to load.
		if (pagesTable.loadPDF(path)) {
			boolean doContinue;
			// column 2 holds the masked password, "" when none was given yet
			String password = (String) table.getValueAt(row, 2);
			if (mode == 3) {
				doContinue = pagesTable.decryptPDF(!password.equals(""), row);
			} else {
				doContinue = pagesTable.openPagesOrderEditor(password, row);
			}
			// The table is refilled on the event thread, only when the step changed something.
			if (doContinue) {
				SwingUtilities.invokeLater(new RefillTableRunnable(this, pagesTable, table, row));
			}
		}
		return null;
	}
}
