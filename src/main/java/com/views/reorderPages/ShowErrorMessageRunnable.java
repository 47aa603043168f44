package com.views.reorderPages;

import strings.StringDecoder;

import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Shows an error message box from bundle strings, with no parent window.
 */
class ShowErrorMessageRunnable implements Runnable {
	
	@Override
	public final void run() {
		// Leaves default decoration switched on for dialogs created afterwards.
		JDialog.setDefaultLookAndFeelDecorated(true);
		final ResourceBundle t0 = PagesTable.bundle;
		final String t1 = t0.getString(StringDecoder.decode(10056));
		final ResourceBundle t2 = PagesTable.bundle;
		JOptionPane.showMessageDialog(null, t1, t2.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
	}
		ShowErrorMessageRunnable(final PagesTable owner) {
		super();
		this.owner = owner;
	}
	final PagesTable owner;
}
