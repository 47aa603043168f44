/*
 * Shows a decrypt dialog for the selected entry and records the outcome on the view.
 */
package com.views.addPages;

import com.views.common.DecryptProgressDialog;

import strings.StringDecoder;

class PasswordRecordTask implements Runnable {
	final TableView book;
	private final TableView owner;
	private final int row;

	PasswordRecordTask(TableView tableView, TableView ownerView, int rowIndex) {
		book = tableView;
		owner = ownerView;
		row = rowIndex;
	}

	public final void run() {
		String start = "";
		TableView.setDecryptDialog(book, new DecryptProgressDialog(owner,
				TableView.getDocument(book),
				TableView.getSelectedEntry(book)));
		TableView.getDecryptDialog(book).setVisible(true);
		TableView
				.setBookDecrypted(book, TableView.getDecryptDialog(book)
						.isBookDecryptSuccess());
		// On success, the typed password goes into the actual-passwords list at row, and the
		// displayed list gets a masked string of the same length. For a 5-character password the
		// loop appends the display string 5 times.
		if (TableView.isBookDecrypted(book)) {
			String data = String.valueOf(TableView.getDecryptDialog(book)
					.getPasswordField().getPassword());
			TableView.getActualPasswords(book).set(row, data);
			String displayed = start;

			// one copy of the display string per password character
			for (int i = 0; i < data.length(); ++i) {
				displayed = new StringBuilder(String.valueOf(displayed))
						.append(StringDecoder.decode(6300))
						.toString();
			}

			TableView.getDisplayedPasswords(book).set(row, displayed);
			if (TableView.getFailedRows(book).size() > 0
					&& TableView.getFailedRows(book)
							.contains(row)) {
				// Boxing row makes this call remove(Object), so the entry equal to row is removed
				// rather than the element at index row.
				TableView.getFailedRows(book).remove(new Integer(row));
			}

		}
	}
}
