/*
 * Turns on look-and-feel decoration for dialogs created from now on, then shows an error box built
 * from two message-bundle keys; the stored view is never read.
 */
package com.views.addPages;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import strings.StringDecoder;

class DefaultLookAndFeelErrorTask implements Runnable {
	final TableView book;

	DefaultLookAndFeelErrorTask(TableView tableView) {
		book = tableView;
	}

	public final void run() {
		JDialog.setDefaultLookAndFeelDecorated(true);
		JOptionPane.showMessageDialog(null,
				TableView.messages.getString(StringDecoder
						.decode(10056)), TableView.messages
						.getString(StringDecoder.decode(2957)),
				JOptionPane.ERROR_MESSAGE);
	}
}
