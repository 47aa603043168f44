/*
 * Creates one empty PDF page off the event thread and opens it with the desktop's default
 * application, with the owner's busy dialog shown meanwhile. doInBackground first queues
 * DeletePagesShowDialogTask, then writes the page to a file and opens that file. Only a missing
 * file produces a message for the user; the other failures are logged or printed. The finally
 * block always queues hiding the busy dialog.
 */
package com.views.deletePages;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.pdfbox.exceptions.COSVisitorException;

import pdfpages.EmptyPageCreator;
import strings.StringDecoder;

import com.views.ProgramSettings;

class PdfCreationWorker extends SwingWorker<Void, Void> {
	final DeletePagesDialog owner;
	private final JFrame frame;

	PdfCreationWorker(DeletePagesDialog deleteDialogMain,
	        JFrame frame) {
		this.owner = deleteDialogMain;
		this.frame = frame;
	}

	@Override
	public final Void doInBackground() {
		SwingUtilities.invokeLater(new DeletePagesShowDialogTask(this,
		        this.frame));

		EmptyPageCreator emptyPageCreator;
		// The path is the user temp folder path, then the value of a system property, then a file
		// name from DeletePagesDialog's file bundle. The same path is both written and opened.
		String destinationPath = ProgramSettings.getUserHomeTempFolderPath()
				+ System.getProperty(StringDecoder
		                .decode(1256))
		        + DeletePagesDialog.fileBundle.getString(StringDecoder
		                .decode(10915));
		emptyPageCreator = new EmptyPageCreator();
		try {
			emptyPageCreator.createEmptyPage(this.frame, destinationPath, null,
			        null, 0);
			// open pdf in external viewer:
			Desktop.getDesktop().open(new File(destinationPath));
		} catch (FileNotFoundException e) {
			DeletePagesDialog.logger.debug(StringDecoder
			        .decode(10939));
			if (owner.getBusyDialog() != null) {
				owner.getBusyDialog().setVisible(false);
			}
			// The error dialog is shown on the event thread through EmptyPageErrorDialogTask; this
			// worker thread only queues it.
			SwingUtilities.invokeLater(new EmptyPageErrorDialogTask(this));
		} catch (IOException exc) {
			exc.printStackTrace();
		} catch (COSVisitorException e) {
			DeletePagesDialog.logger.debug(StringDecoder
			        .decode(10991));
			e.printStackTrace();
		} finally {
			// queued after the show task, so a quick task cannot hide the dialog before it shows
			SwingUtilities.invokeLater(() -> {
				if (owner.getBusyDialog() != null) {
					owner.getBusyDialog().setVisible(false);
				}
			});
		}

		return null;
	}
}
