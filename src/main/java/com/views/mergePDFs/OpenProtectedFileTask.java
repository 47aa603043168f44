/*
 * Opens the protection of the merge frame's PDF document with standard decryption material. A
 * NullPointerException from that call is answered with a beep and an error message from the
 * bundle, and the frame is marked as needing a password. Cryptography, security handler and I/O
 * exceptions are caught, and the task then ends with no further action.
 */
package com.views.mergePDFs;

import strings.StringDecoder;

import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

class OpenProtectedFileTask implements Runnable {

    /**
     * MergeFrame parent reference to forward to.
     */
    final MergeFrame mergeFrame;

    OpenProtectedFileTask(final MergeFrame mf) {
        mergeFrame = mf;
    }

    @Override
    public final void run() {
        // Load protected file
        {
            StandardDecryptionMaterial dm = new StandardDecryptionMaterial("");
            try {
                mergeFrame.getPdfDocument().openProtection(dm);
            }
            catch (NullPointerException npe) {
                Toolkit.getDefaultToolkit().beep();

                JOptionPane.showMessageDialog(null,
                        mergeFrame.bundle.getString(StringDecoder.decode(1779)),
                        mergeFrame.bundle.getString(StringDecoder.decode(1767)), JOptionPane.ERROR_MESSAGE);
                // Runs after the dialog is dismissed, because showMessageDialog blocks until then.
                mergeFrame.setPasswordNeeded(true);
            }
            catch (CryptographyException ex) {
            }
            catch (BadSecurityHandlerException ex) {
            }
            catch (IOException ex) {
            }

        }

    }

}
