package com.views.reorderPages;

import strings.StringDecoder;

import java.awt.Toolkit;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

/**
 * Tries to open the document's protection with an empty password.
 */
class OpenProtectionRunnable implements Runnable {
	@Override
	public final void run() {
		final StandardDecryptionMaterial sdm = new StandardDecryptionMaterial("");
		try {
			final PagesTable owner = this.owner;
			final PDDocument t0 = owner.getDocument();
			// A NullPointerException here is treated as a password failure: beep, error box and
			// error flag.
			t0.openProtection(sdm);
		}
		catch (final NullPointerException e) {
			Toolkit.getDefaultToolkit().beep();
			final ResourceBundle t6 = PagesTable.bundle;
			final String t7 = t6.getString(StringDecoder.decode(1779));
			final ResourceBundle t8 = PagesTable.bundle;
			JOptionPane.showMessageDialog(null, t7, t8.getString(StringDecoder.decode(1767)), JOptionPane.ERROR_MESSAGE);
			final PagesTable owner0 = this.owner;
			owner0.setPasswordError(true);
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
