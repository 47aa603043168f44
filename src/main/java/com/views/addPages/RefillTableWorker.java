/*
 * Runs in the background after a button release. It loads the PDF named in the highlighted row,
 * then either goes through decryption (mode 3) or opens the empty-pages specifications dialog with
 * the row's column 2 text. When that step succeeds, a RefillTableSelectRowTask for the row is
 * queued on the event thread.
 */
package com.views.addPages;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class RefillTableWorker extends SwingWorker<Void, Void> {
	final RowHighlightMouseListener listener;
	private final int mode;
	private final JTable table;
	private final String tableValue;
	private final TableView tableView;
	private final int tableValueRowIndex;

	RefillTableWorker(
			RowHighlightMouseListener outer, TableView tableview,
			String s, JTable jtable, int i, int j) {
		super();
		listener = outer;
		tableView = tableview;
		tableValue = s;
		table = jtable;
		tableValueRowIndex = i;
		mode = j;
	}

	public final Void doInBackground() {
		boolean loadResult = tableView.loadPDF(tableValue);
		// If loading fails, nothing else happens and no task is queued.
		if (loadResult) {
			boolean decryptResult;
			String cellValue = (String) table.getValueAt(tableValueRowIndex, 2);
			// Mode 3 goes to decryption; a non-empty column 2 means a password was given before,
			// so decryptPDF skips its check that the PDF is encrypted.
			if (mode == 3) {
				boolean passwordNecessary = false;
				// The column 2 value must not be null here, since equals is called on it.
				if (!cellValue.equals("")) {
					passwordNecessary = true;
				}
				decryptResult = tableView.decryptPDF(passwordNecessary);
			} else {
				//mode EMPTY_PAGE_MODE
				decryptResult = tableView.openEmptyPagesSpecificationsDialog(cellValue);
			}
			if (decryptResult)
				SwingUtilities.invokeLater(new RefillTableSelectRowTask(this, tableView, table, tableValueRowIndex));
		}
		return null;
	}
}
