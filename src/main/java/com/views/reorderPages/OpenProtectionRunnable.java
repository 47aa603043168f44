/*
 * Tries to open the owner's document protection with standard decryption material built from the
 * literal shown. A NullPointerException from that call beeps, shows an error dialog and sets the
 * owner's password error flag; cryptography, security-handler and I/O exceptions are caught with
 * no action, leaving the owner as it was.
 */
package com.views.reorderPages;

import strings.StringDecoder;

import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

class OpenProtectionRunnable implements Runnable {
	@Override
	public final void run() {
		final StandardDecryptionMaterial sdm = new StandardDecryptionMaterial("");
		try {
			owner.getDocument().openProtection(sdm);
		}
		catch (final NullPointerException e) {
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showMessageDialog(null, PagesTable.bundle.getString(StringDecoder.decode(1779)), PagesTable.bundle.getString(StringDecoder.decode(1767)), JOptionPane.ERROR_MESSAGE);
			owner.setPasswordError(true);
		}
		catch (final CryptographyException ce) {
		}
		catch (final BadSecurityHandlerException bse) {
		}
		catch (final IOException ioe) {
		}
	}
		OpenProtectionRunnable(final PagesTable owner) {
		super();
		this.owner = owner;
	}
	final PagesTable owner;
}
