/*
 * Runs in the background, checking each PDF path of the view by loading it and opening it with the
 * row's stored password. Loading shows a busy dialog and disables the action component. One shared
 * document slot on the view is reused: the previous document is closed before the next is loaded.
 * Rows that fail load, decryption or owner permission are added to the view's failed rows, each
 * with a message. When the loop ends the busy dialog is hidden and the last document closed.
 * Failures lead to a row-selection task, and otherwise the paths, passwords and specifications are
 * saved to program settings. Every UI step is queued on the event thread in this order.
 */
package com.views.addPages;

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

class PdfLoadWorker extends SwingWorker<Void, Void> {
	final TableView book;
	private final JFrame frame;

	PdfLoadWorker(TableView tableView, JFrame jFrame) {
		book = tableView;
		frame = jFrame;
	}

	public final Void doInBackground() {
		// Queued rather than run here so the dialog is shown on the event thread.
		SwingUtilities.invokeLater(new ShowProgressDialogTask(this, frame));
		TableView.getActionComponent(book).setEnabled(false);
		Vector brokenFiles = new Vector();
		PDDocument document = null;

		// Indices run from 0 up to size minus 2; with 3 paths, i takes 0 and 1.
		for (int i = 0; i < TableView.getPdfsPaths(book).size()-1; ++i) {
			TableView.logger.debug(StringDecoder.decode(3132) + (i + 1));

			try {
				// Closes whatever document the previous iteration or an earlier run left open
				// before loading the next one, and clears the slot even if close had thrown
				// nowhere else.
				if (TableView.getDocument(book) != null) {
					try {
                        document = TableView.getDocument(book);
						document.close();
						TableView.setDocument(book, null);
					} catch (IOException e) {
						TableView.logger.debug(StringDecoder.decode(3012));
					}
				}

				TableView.setDocument(book, PDDocument
						.load((String) TableView.getPdfsPaths(book).get(i)));
				// The password list is read by the same index as the path list, so both lists must
				// line up row for row.
				StandardDecryptionMaterial material = new StandardDecryptionMaterial(
						(String) TableView.getActualPasswords(book).get(i));
				document = TableView.getDocument(book);
				document.openProtection(material);
				AccessPermission permission = TableView.getDocument(book)
						.getCurrentAccessPermission();
				// A file that opens without owner permission still counts as failed and gets the
				// same kind of error line as the exceptions below.
				if (!permission.isOwnerPermission()) {
                    TableView.getFailedRows(book).add(i);
					brokenFiles.add(TableView.messages
                            .getString(StringDecoder.decode(3156)) +
                            StringDecoder.decode(3195) +
									(String) TableView.getPdfsPaths(book).get(i) +
                            StringDecoder.decode(3195));
				}
			} catch (NullPointerException e) {
				// A NullPointerException skips the row silently, so that row is neither marked
				// failed nor given a message.
				;
			} catch (BadSecurityHandlerException e) {
                TableView.getFailedRows(book).add(i);
				brokenFiles.add(TableView.messages
                        .getString(StringDecoder.decode(3197)) +
                        StringDecoder.decode(3195) +
								(String) TableView.getPdfsPaths(book).get(i) +
                        StringDecoder.decode(3195));
			} catch (CryptographyException e) {
                TableView.getFailedRows(book).add(i);
				brokenFiles.add(TableView.messages
                        .getString(StringDecoder.decode(3197)) +
                        StringDecoder.decode(3195) +
								(String) TableView.getPdfsPaths(book).get(i) +
                        StringDecoder.decode(3195));
            } catch (ZipException e) {
                // ZipException is a subclass of IOException, so it must be caught before the
                // IOException clause to reach its own handler.
                TableView.getFailedRows(book).add(i);
                brokenFiles.add(TableView.messages
                        .getString(StringDecoder.decode(3197)) +
                        StringDecoder.decode(3195) +
                        (String) TableView.getPdfsPaths(book).get(i) +
                        StringDecoder.decode(3195));
            } catch (WrappedIOException e) {
                TableView.getFailedRows(book).add(i);
                brokenFiles.add(TableView.messages
                        .getString(StringDecoder.decode(3234)) +
                        StringDecoder.decode(3195) +
                                (String) TableView.getPdfsPaths(book).get(i) +
                        StringDecoder.decode(3195));
			} catch (IOException e) {
                TableView.getFailedRows(book).add(i);
                brokenFiles.add(TableView.messages
                        .getString(StringDecoder.decode(3234)) +
                        StringDecoder.decode(3195) +
                                (String) TableView.getPdfsPaths(book).get(i) +
                        StringDecoder.decode(3195));
            } catch (Exception e) {
                // Any other exception prints its stack trace and still marks the row failed with a
                // general message.
                e.printStackTrace();
                TableView.getFailedRows(book).add(i);
                brokenFiles.add(TableView.messages
                        .getString(StringDecoder.decode(3263)) +
                        StringDecoder.decode(3195) +
                        (String) TableView.getPdfsPaths(book).get(i) +
                        StringDecoder.decode(3195));
            }
		}

		// Queued before the result tasks below, so the busy dialog is hidden before the error
		// window or the next step appears.
		SwingUtilities.invokeLater(new HideProgressDialogTask(this, frame));
		// Closes the document still open from the last iteration so no file stays open after the
		// worker ends.
		if (TableView.getDocument(book) != null) {
			try {
                document = TableView.getDocument(book);
				document.close();
				TableView.setDocument(book, null);
			} catch (IOException e) {
				TableView.logger.debug(StringDecoder.decode(3012));
			}
		}

		// Settings are saved only when every row loaded without error; otherwise the failed rows
		// are handed over for selection.
		if (brokenFiles.size() > 0) {
			SwingUtilities.invokeLater(new SelectRowsTask(this, frame, brokenFiles, TableView.getFailedRows(book)));
		} else {
			ProgramSettings.setPdfsPaths(TableView.getPdfsPaths(book));
			ProgramSettings.setPdfsActualPasswords(TableView.getActualPasswords(book));
			ProgramSettings.setEmptyPagesSpecifications(TableView.getEmptyPagesSpecifications(book));
			SwingUtilities.invokeLater(new PdfLoadWorkerRunnable(this, frame));
		}

		// Queued on the event thread, after the tasks above.
		SwingUtilities.invokeLater(() -> TableView.getActionComponent(book).setEnabled(true));
		return null;
	}

	/**
	 * Static accessor the queued tasks use to reach the view this worker loads for.
	 */
	static final TableView getBook(PdfLoadWorker worker) {
		return worker.book;
	}
}
