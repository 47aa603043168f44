/*
 * Tries to open the current document's protection with an empty password.
 */
package com.views.addPages;

import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

import strings.StringDecoder;

class PasswordCheckTask implements Runnable {
	final TableView book;

	PasswordCheckTask(TableView tableView) {
		book = tableView;
	}

	public final void run() {
		StandardDecryptionMaterial material = new StandardDecryptionMaterial("");

		try {
			TableView.getDocument(book).openProtection(material);
		} catch (NullPointerException e) {
			// Only a NullPointerException beeps, shows an error box and sets the view's
			// password-check-failed flag.
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showMessageDialog(
					null,
					TableView.messages.getString(StringDecoder
							.decode(1779)),
					TableView.messages.getString(StringDecoder
							.decode(1767)), JOptionPane.ERROR_MESSAGE);
			TableView.setPasswordCheckFailed(book, true);
		} catch (CryptographyException e) {
			// Cryptography, security-handler and I/O failures are swallowed and leave the failed
			// flag as it was.
			;
		} catch (BadSecurityHandlerException e) {
			;
		} catch (IOException e) {
			;
		}

	}
}
