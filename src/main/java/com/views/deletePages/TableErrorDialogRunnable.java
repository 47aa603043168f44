/*
 * Turns on default look-and-feel decoration, then shows an error message whose text and title come
 * from the table's message bundle under decoded keys. Decoration stays on afterwards for dialogs
 * created later.
 */
package com.views.deletePages;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import strings.StringDecoder;

class TableErrorDialogRunnable implements Runnable {
	final DeletePagesTable deletePagesTable;

	TableErrorDialogRunnable(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void run() {
		JDialog.setDefaultLookAndFeelDecorated(true);
		JOptionPane
		        .showMessageDialog(
		                null,
		                deletePagesTable.messageBundle
		                        .getString(StringDecoder
		                                .decode(10056)),
		                deletePagesTable.messageBundle.getString(StringDecoder
		                        .decode(2957)),
		                JOptionPane.ERROR_MESSAGE);
	}
}
