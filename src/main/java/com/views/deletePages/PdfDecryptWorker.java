/*
 * Runs on a background thread and opens each listed PDF except the last entry with the password at
 * the same index, then checks that owner permission was granted. Failures of any kind add the
 * index to the owner's failedIndexes and a message to a local list. Afterwards either
 * SelectRowsTask reports the failures and selects those rows, or the paths, passwords and ranges
 * are saved and ShowMainFrameTask shows the delete pages dialog. Only one document is open at a
 * time, because it is held in the owner's shared document field.
 */
package com.views.deletePages;

import java.io.IOException;
import java.util.Vector;
import java.util.zip.ZipException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.exceptions.WrappedIOException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

import com.views.ProgramSettings;

import strings.StringDecoder;

/**
 * Opens every listed PDF except the last row with its saved password and
 * checks for owner permission.
 * Files that fail are collected, reported and their rows selected;
 * otherwise the settings are saved and the delete pages dialog is shown.
 */
class PdfDecryptWorker extends SwingWorker<Void, Void> {
    /**
     * Shared state read and written here: document, pdfsPaths, passwords, pagesRangesToDelete,
     * failedIndexes and actionButton.
     */
    final DeletePagesTable owner;
    private final JFrame frame;

    PdfDecryptWorker(DeletePagesTable deletePagesTable, JFrame frame) {
        this.owner = deletePagesTable;
        this.frame = frame;
    }

    final DeletePagesTable getOwner() {
        return owner;
    }

    public final Void doInBackground() {
        // Queued on the event dispatch thread without waiting, so the loop below starts at once.
        SwingUtilities.invokeLater(new DecryptWorkerLookAndFeelRunnable(this, frame));
        owner.actionButton.setEnabled(false);
        Vector<String> messages = new Vector<>();
        // The bound stops before the last entry, so with 4 paths only indexes 0, 1 and 2 are
        // opened.
        for (int i = 0; i < owner.pdfsPaths.size() - 1; i++) {
            DeletePagesTable.logger.debug(StringDecoder.decode(3132) + (i + 1));
            try {
                // The previous document is closed before the next load; if close throws, the
                // failure is only logged and the field is overwritten on the next line.
                if (owner.document != null) {
                    try {
                        owner.document.close();
                        owner.document = null;
                    } catch (IOException e) {
                        DeletePagesTable.logger.debug(StringDecoder.decode(3012));
                    }
                }
                owner.document = PDDocument.load((String) owner.pdfsPaths.get(i));
                // pdfsPaths and passwords are parallel lists, read with the same index.
                StandardDecryptionMaterial sdm = new StandardDecryptionMaterial((String) owner.passwords.get(i));
                owner.document.openProtection(sdm);
                AccessPermission currentAccessPermission = owner.document.getCurrentAccessPermission();
                // A file that opens without owner permission also counts as failed, with its own
                // message key.
                if (!currentAccessPermission.isOwnerPermission()) {
                    //无所有者权限
                    owner.failedIndexes.add(i);
                    String temp = DeletePagesTable.messageBundle.getString(StringDecoder.decode(3156));
                    // Each message is the bundle text followed by the path, wrapped between two
                    // copies of the same decoded string.
                    temp = temp + StringDecoder.decode(3195) + owner.pdfsPaths.get(i) + StringDecoder.decode(3195);
                    messages.add(temp);
                }
            } catch (NullPointerException e) {
            } catch (BadSecurityHandlerException e) {
                owner.failedIndexes.add(i);
                String temp = DeletePagesTable.messageBundle.getString(StringDecoder.decode(3197));
                temp = temp + StringDecoder.decode(3195) + owner.pdfsPaths.get(i) + StringDecoder.decode(3195);
                messages.add(temp);
            } catch (CryptographyException e) {
                owner.failedIndexes.add(i);
                String temp = DeletePagesTable.messageBundle.getString(StringDecoder.decode(3197));
                temp = temp + StringDecoder.decode(3195) + owner.pdfsPaths.get(i) + StringDecoder.decode(3195);
                messages.add(temp);
            } catch (ZipException e) {
                owner.failedIndexes.add(i);
                String temp = DeletePagesTable.messageBundle.getString(StringDecoder.decode(3197));
                temp = temp + StringDecoder.decode(3195) + owner.pdfsPaths.get(i) + StringDecoder.decode(3195);
                messages.add(temp);
            } catch (WrappedIOException e) {
                owner.failedIndexes.add(i);
                String temp = DeletePagesTable.messageBundle.getString(StringDecoder.decode(3234));
                temp = temp + StringDecoder.decode(3195) + owner.pdfsPaths.get(i) + StringDecoder.decode(3195);
                messages.add(temp);
            } catch (IOException e) {
                owner.failedIndexes.add(i);
                String temp = DeletePagesTable.messageBundle.getString(StringDecoder.decode(3234));
                temp = temp + StringDecoder.decode(3195) + owner.pdfsPaths.get(i) + StringDecoder.decode(3195);
                messages.add(temp);
            } catch (Exception e) {
                e.printStackTrace();
                owner.failedIndexes.add(i);
                String temp = DeletePagesTable.messageBundle.getString(StringDecoder.decode(3263));
                temp = temp + StringDecoder.decode(3195) + owner.pdfsPaths.get(i) + StringDecoder.decode(3195);
                messages.add(temp);
            }
        }

        SwingUtilities.invokeLater(new DecryptWorkerFrameRunnable(this, frame));
        // Closes the document left open by the last pass through the loop.
        if (owner.document != null) {
            try {
                owner.document.close();
                owner.document = null;
            } catch (IOException e) {
                DeletePagesTable.logger.debug(StringDecoder.decode(3012));
            }
        }
        // failedIndexes is only added to here; it is passed as it stands, so the rows selected are
        // every index currently in that list.
        if (messages.size() > 0) {
            SwingUtilities.invokeLater(new SelectRowsTask(this, frame, messages, owner.failedIndexes));
        } else {
            //save the setting...
            ProgramSettings.setPdfsPaths(owner.pdfsPaths);
            ProgramSettings.setPdfsActualPasswords(owner.passwords);
            ProgramSettings.setPagesRangesToDelete(owner.pagesRangesToDelete);
            SwingUtilities.invokeLater(new ShowMainFrameTask(this, frame));
        }

        // The button is enabled again after either outcome has been queued, not after it has run.
        owner.actionButton.setEnabled(true);
        return null;
    }
}
