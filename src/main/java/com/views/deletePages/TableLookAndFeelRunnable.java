/*
 * Shows the table's busy dialog, creating it with the given parent on first use. Default
 * decoration is off while this happens, so a new dialog is built undecorated, and it is turned
 * back on afterwards.
 */
package com.views.deletePages;

import javax.swing.JDialog;

import com.views.common.BusyLabelDialog;

class TableLookAndFeelRunnable implements Runnable {
	final DeletePagesTable deletePagesTable;
	private final DeletePagesTable parent;

	TableLookAndFeelRunnable(DeletePagesTable deletePagesTable,
	        DeletePagesTable parent) {
		this.deletePagesTable = deletePagesTable;
		this.parent = parent;
	}

	@Override
	public final void run() {
		JDialog.setDefaultLookAndFeelDecorated(false);

		if (deletePagesTable.getBusyDialog() == null) {
			deletePagesTable.setBusyDialog(new BusyLabelDialog(parent));
		}
		deletePagesTable.getBusyDialog().setVisible(true);

		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
