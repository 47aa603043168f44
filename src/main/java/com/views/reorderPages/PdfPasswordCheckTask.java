package com.views.reorderPages;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

import com.views.ProgramSettings;

/**
 * Opens every listed PDF (the placeholder row excepted) with its stored password. Files that fail
 * are listed and their rows selected; otherwise the paths, passwords and page orders are stored
 * and the reorder dialog is shown.
 */
class PdfPasswordCheckTask extends SwingWorker<Void, Void> {

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	private final PagesTable pagesTable;
	private final JFrame frame;

	PdfPasswordCheckTask(PagesTable pagesTable, JFrame frame) {
		this.pagesTable = pagesTable;
		this.frame = frame;
	}

	final PagesTable getPagesTable() {
		return pagesTable;
	}

	@Override
	public final Void doInBackground() {
		SwingUtilities.invokeLater(new ShowPasswordDialogRunnable(this, frame));
		pagesTable.getNextButton().setEnabled(false);
		Vector<String> paths = pagesTable.getPdfsPaths();
		Vector<String> passwords = pagesTable.getPasswords();
		Vector<String> messages = new Vector<>();
		pagesTable.getCorruptedRowsIndices().clear();
		PDDocument document = null;
		// Stops one short of the size: the last entry is the placeholder row.
		for (int i = 0; i < paths.size() - 1; i++) {
			try {
				// only one file is open at a time
				if (document != null) {
					document.close();
					document = null;
				}
				document = PDDocument.load(paths.get(i));
				document.openProtection(new StandardDecryptionMaterial(passwords.get(i)));
				// a file opened without owner permission cannot be rewritten
				if (!document.getCurrentAccessPermission().isOwnerPermission()) {
					pagesTable.getCorruptedRowsIndices().add(i);
					messages.add(messageBundle.getString("pdfPasswordCheckTask.noOwnerPermission") + " " + paths.get(i));
				}
			} catch (NullPointerException e) {
				// an unencrypted file has no protection to open
			} catch (Exception e) {
				PagesTable.logger.debug(e.getMessage());
				pagesTable.getCorruptedRowsIndices().add(i);
				messages.add(messageBundle.getString("pdfPasswordCheckTask.openFailed") + " " + paths.get(i));
			}
		}
		SwingUtilities.invokeLater(new EnableFrameRunnable(this, frame));
		if (document != null) {
			try {
				document.close();
			} catch (IOException e) {
				PagesTable.logger.debug(e.getMessage());
			}
		}
		if (messages.size() > 0) {
			SwingUtilities.invokeLater(new ShowResultDialogRunnable(this, frame, messages, new Vector(pagesTable.getCorruptedRowsIndices())));
		} else {
			// copies, placeholder entry included: the task reads them up to size - 1
			ProgramSettings.setPdfsPaths(new Vector<>(paths));
			ProgramSettings.setPdfsActualPasswords(new Vector<>(passwords));
			ProgramSettings.setPagesOrder(new Vector<>(pagesTable.getPagesOrders()));
			SwingUtilities.invokeLater(new ShowMainWindowRunnable(this, frame));
		}
		pagesTable.getNextButton().setEnabled(true);
		return null;
	}
}
