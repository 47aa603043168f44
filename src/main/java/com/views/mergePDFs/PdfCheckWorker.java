/*
 * Checks on a background thread that each listed PDF of the merge frame loads and, if encrypted,
 * opens with its stored password and owner permission. Each failing row is added to the frame's
 * corrupted row indices, and a message with its path is collected. A busy dialog is shown first
 * and hidden after the scan. Then either the failures go to a row-selection task, or paths,
 * passwords and page choices are saved to the program settings and a window task is queued. The
 * merge button is disabled during the scan.
 */
package com.views.mergePDFs;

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

	class PdfCheckWorker extends SwingWorker<Void, Void> {
		
		final MergeFrame mergeFrame;
		/**
		 * Owner frame passed to the dialog tasks and follow-up tasks queued from this worker.
		 */
		private final JFrame frame;
		
		PdfCheckWorker(MergeFrame mergeFrame, 
				JFrame frame) {
			this.mergeFrame = mergeFrame;
			this.frame = frame;
			
		}
		
		@Override
		public final Void doInBackground() {
			// Shows a dialog while the files are opened
			// and/or decrypted.
			SwingUtilities.invokeLater(new DialogOpenTask(this, 
					frame));
			MergeFrame.getMergeButton(mergeFrame).setEnabled(false);
			// Collects one message per failing file, in path order.
			Vector<String> corruptedPdfs = new Vector<String>();
			PDDocument document = null;
			// The loop runs while i is below size() - 1; with three paths, indices 0 and 1 are
			// loaded.
			for (int i = 0; i < MergeFrame.getPdfPaths(mergeFrame).size() - 1; i++) {
				MergeFrame.logger.debug(StringDecoder.decode(3132) + (i + 1));
				// A NullPointerException anywhere in this block skips the file without marking it.
				// Every other caught exception marks the row and records a bundle text followed by
				// the path, wrapped in two copies of the same decoded separator.
				try {
					// Only one document is open at a time: the previous one is closed and cleared
					// before the next load, and a failure to close is only logged.
					if (MergeFrame.getPdfDocument(mergeFrame) != null) {
						try {
							MergeFrame.getPdfDocument(mergeFrame).close();
							MergeFrame.setPdfDocument(mergeFrame, null);
						} catch (IOException e) {
							MergeFrame.logger.debug(StringDecoder.decode(3012));
						}
					}
					MergeFrame.setPdfDocument(mergeFrame,PDDocument.load(MergeFrame.getPdfPaths(mergeFrame).get(i)));
					if (MergeFrame.getPdfDocument(mergeFrame).isEncrypted()) {
						// Uses the password stored at the same index as the path.
						StandardDecryptionMaterial decryptionMaterial = new StandardDecryptionMaterial(MergeFrame.getPdfPasswords(mergeFrame).get(i));
						MergeFrame.getPdfDocument(mergeFrame).openProtection(decryptionMaterial);
						AccessPermission accessPermission = MergeFrame.getPdfDocument(mergeFrame).getCurrentAccessPermission();
						// A document that opens without owner permission still counts as failed.
						if (!accessPermission.isOwnerPermission()) {
							MergeFrame.getCorruptedRowsIndices(mergeFrame).add(i);
							corruptedPdfs.add(MergeFrame.messageBundle.getString(StringDecoder.decode(3156)) + StringDecoder.decode(3195) 
									+ MergeFrame.getPdfPaths(mergeFrame).get(i) + StringDecoder.decode(3195));
						}
					}
				} catch (NullPointerException e1) {
					// The file is skipped.
				} catch (BadSecurityHandlerException e1) {
					// Security-handler and cryptography failures share one message key.
					MergeFrame.getCorruptedRowsIndices(mergeFrame).add(i);
					corruptedPdfs.add(MergeFrame.messageBundle.getString(StringDecoder.decode(3197)) + StringDecoder.decode(3195) 
							+ MergeFrame.getPdfPaths(mergeFrame).get(i) + StringDecoder.decode(3195));
					
				} catch (CryptographyException e1) {
					MergeFrame.getCorruptedRowsIndices(mergeFrame).add(i);
					corruptedPdfs.add(MergeFrame.messageBundle.getString(StringDecoder.decode(3197)) + StringDecoder.decode(3195) 
							+ MergeFrame.getPdfPaths(mergeFrame).get(i) + StringDecoder.decode(3195));
				} catch (ZipException e2) {
					// ZipException and WrappedIOException extend IOException, so they must be
					// caught before it; zip errors reuse the decryption message key.
					MergeFrame.getCorruptedRowsIndices(mergeFrame).add(i);
					corruptedPdfs.add(MergeFrame.messageBundle.getString(StringDecoder.decode(3197)) + StringDecoder.decode(3195) 
							+ MergeFrame.getPdfPaths(mergeFrame).get(i) + StringDecoder.decode(3195));
				} catch (WrappedIOException e2) {
					MergeFrame.getCorruptedRowsIndices(mergeFrame).add(i);
					corruptedPdfs.add(MergeFrame.messageBundle.getString(StringDecoder.decode(3234)) + StringDecoder.decode(3195) 
							+ MergeFrame.getPdfPaths(mergeFrame).get(i) + StringDecoder.decode(3195));
				} catch (IOException e2) {
					MergeFrame.getCorruptedRowsIndices(mergeFrame).add(i);
					corruptedPdfs.add(MergeFrame.messageBundle.getString(StringDecoder.decode(3234)) + StringDecoder.decode(3195) 
							+ MergeFrame.getPdfPaths(mergeFrame).get(i) + StringDecoder.decode(3195));
				} catch (Exception e3) {
					// Any other exception prints its stack trace and is recorded with a separate
					// message key.
					e3.printStackTrace();
					MergeFrame.getCorruptedRowsIndices(mergeFrame).add(i);
					corruptedPdfs.add(MergeFrame.messageBundle.getString(StringDecoder.decode(3263)) + StringDecoder.decode(3195) 
							+ MergeFrame.getPdfPaths(mergeFrame).get(i) + StringDecoder.decode(3195));	
				}
			}
			// Hides the dialog once the files
			// have been checked.
			SwingUtilities.invokeLater(new HideDialogAndFocusTask(this, 
					frame));
			
			// Closes the last loaded document after the loop, so no document stays open on the
			// frame.
			if (MergeFrame.getPdfDocument(mergeFrame) != null) {
				try {
					MergeFrame.getPdfDocument(mergeFrame).close();
					MergeFrame.setPdfDocument(mergeFrame, null);
				} catch (IOException e) {
					MergeFrame.logger.debug(StringDecoder.decode(3012));
				}
			}
			
			// Passes on the frame's own corrupted-index collection, which this method adds to but
			// never clears.
			if (corruptedPdfs.size() > 0) {
				// Passes the error messages and the
				// failed row indices on.
				SwingUtilities.invokeLater(new SelectRowsTask(this, 
						frame, 
						corruptedPdfs, 
						MergeFrame.getCorruptedRowsIndices(mergeFrame)));
			} else {
				// All files are valid: stores them
				// in the program settings.
				ProgramSettings.setPdfsPaths(MergeFrame.getPdfPaths(mergeFrame));
				// Paths and passwords are read by the same index throughout, and are saved
				// together with the page selections.
				ProgramSettings.setPdfsActualPasswords(MergeFrame.getPdfPasswords(mergeFrame));
				ProgramSettings.setPdfsPagesToMerge(MergeFrame.getPagesToMerge(mergeFrame));
				SwingUtilities.invokeLater(new ShowWindowTask(this, 
						frame));
				
			}
			// Turned back on after either outcome of the check.
			MergeFrame.getMergeButton(mergeFrame).setEnabled(true);
			return null;
		}
		
		/**
		 * The static and the instance accessor return the same frame.
		 */
		static final MergeFrame getMergeFrame(PdfCheckWorker worker) {
			return worker.mergeFrame;
		}
		
		final MergeFrame getMergeFrame() {
			return mergeFrame;
		}
	}
