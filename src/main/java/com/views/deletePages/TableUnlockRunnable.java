/*
 * Opens protection on the table's current document using a StandardDecryptionMaterial built at the
 * start of run. A NullPointerException from that step beeps, shows an error dialog with text and
 * title from the table's message bundle, and marks the table locked. Cryptography,
 * security-handler and I/O exceptions are caught and leave the table's state unchanged.
 */
package com.views.deletePages;

import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

import strings.StringDecoder;

class TableUnlockRunnable implements Runnable {
	final DeletePagesTable deletePagesTable;

	TableUnlockRunnable(DeletePagesTable deletePagesTable) {
		this.deletePagesTable = deletePagesTable;
	}

	@Override
	public final void run() {
		StandardDecryptionMaterial decryptionMaterial = new StandardDecryptionMaterial(
		        "");
		try {
			deletePagesTable.getDocument().openProtection(decryptionMaterial);
		} catch (NullPointerException exc) {
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showMessageDialog(null, deletePagesTable.messageBundle
			        .getString(StringDecoder
			                .decode(1779)),
			        deletePagesTable.messageBundle
			                .getString(StringDecoder
			                        .decode(1767)),
			        JOptionPane.ERROR_MESSAGE);
			deletePagesTable.setLocked(true);
		} catch (CryptographyException exc) {
		} catch (BadSecurityHandlerException exc) {
		} catch (IOException exc) {
		}
	}
}
