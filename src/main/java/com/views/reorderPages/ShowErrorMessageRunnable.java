/*
 * Turns on look-and-feel window decoration, then shows an error message box whose text and title
 * both come from the shared resource bundle.
 */
package com.views.reorderPages;

import strings.StringDecoder;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

class ShowErrorMessageRunnable implements Runnable {
	
	@Override
	public final void run() {
		JDialog.setDefaultLookAndFeelDecorated(true);
		JOptionPane.showMessageDialog(null, PagesTable.bundle.getString(StringDecoder.decode(10056)), PagesTable.bundle.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
	}
		ShowErrorMessageRunnable(final PagesTable owner) {
		super();
		this.owner = owner;
	}
	final PagesTable owner;
}
