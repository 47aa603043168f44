/*
 * Opens the settings panel for one table row and stores the empty-pages specification the panel
 * returns.
 */
package com.views.addPages;

import javax.swing.JOptionPane;

import strings.StringDecoder;

class BookOpenTask implements Runnable {
	final TableView book;
	private final String password;
	private final TableView owner;
	private final String specifications;
	private final int row;

	BookOpenTask(TableView tableView, String password,
			TableView ownerView, String specifications, int rowIndex) {
		book = tableView;
		this.password = password;
		owner = ownerView;
		this.specifications = specifications;
		row = rowIndex;
	}

	public final void run() {
		String newSpecifications;

		// An encrypted document with an empty password gets an error box only, and the settings
		// panel is not built.
		if (TableView.getDocument(book).isEncrypted()
				&& password.isEmpty()) {
			JOptionPane.showMessageDialog(null,
					TableView.messages
							.getString(StringDecoder
									.decode(9956)),
					TableView.messages
							.getString(StringDecoder
									.decode(2957)),
					JOptionPane.ERROR_MESSAGE);
		} else {
			// The new panel is stored on the view before it is shown, so other code reading the
			// view's settings panel finds this one.
			TableView.setSettingsPanel(book, new SettingsPanel(owner,
					TableView.getDocument(book), specifications));
			TableView.getSettingsPanel(book).setVisible(true);
			newSpecifications = TableView.getSettingsPanel(book)
					.getEmptyPagesNewSpecifications();
			// An empty result means nothing was entered, so the row keeps its old specification
			// and the change flag stays untouched; any other string replaces the entry at row.
			if (!newSpecifications.equals("")) {
				book.specificationsChanged = true;
				TableView.getEmptyPagesSpecifications(book).set(row,
						newSpecifications);
				book.checkAllSpecificationsNotEmpty();
			}

		}
	}
}
