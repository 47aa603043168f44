/*
 * Hides the table's busy dialog if one exists, then re-enables the second DeletePagesTable given
 * and brings it to the front.
 */
package com.views.deletePages;

class TableHideAndEnableRunnable implements Runnable {
	final DeletePagesTable deletePagesTable;
	private final DeletePagesTable dialog;

	TableHideAndEnableRunnable(DeletePagesTable deletePagesTable,
	        DeletePagesTable dialog) {
		this.deletePagesTable = deletePagesTable;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		if (deletePagesTable.getBusyDialog() != null) {
			deletePagesTable.getBusyDialog().setVisible(false);
		}
		dialog.setEnabled(true);
		dialog.toFront();
	}
}
