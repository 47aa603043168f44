/*
 * Hides the book's busy dialog if one exists, then re-enables the owner view and raises it above
 * other windows.
 */
package com.views.addPages;

class BookDialogRefreshTask implements Runnable {
	final TableView book;
	private final TableView window;

	BookDialogRefreshTask(TableView tableView, TableView owner) {
		book = tableView;
		window = owner;
	}

	public final void run() {
		if (TableView.getBusyDialog(book) != null) {
			TableView.getBusyDialog(book).setVisible(false);
		}

		window.setEnabled(true);
		window.toFront();
	}
}
