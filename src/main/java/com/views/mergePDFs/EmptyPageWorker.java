package com.views.mergePDFs;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.pdfbox.exceptions.COSVisitorException;

import com.views.ProgramSettings;
import pdfpages.EmptyPageCreator;
import strings.StringDecoder;

	/**
	 * Background task that creates an empty-page PDF in the temp folder and opens it with the
	 * desktop's default application.
	 */
	class EmptyPageWorker extends SwingWorker<Void, Void> {
		
		final MainFrame mainFrame;
		
		private final JFrame frame;
		
		EmptyPageWorker(MainFrame mainFrame, 
				JFrame frame) {
			this.mainFrame = mainFrame;
			this.frame = frame;
		}
		
		@Override
		public final Void doInBackground() {
			// Shows the busy dialog.
			 
			SwingUtilities.invokeLater(new HelpDialogRunnable(this, 
					frame));
			
			// The path is the temp folder, then the separator from a system property, then a file
			// name from the bundle.
			String path = ProgramSettings.getUserHomeTempFolderPath() + 
					System.getProperty(StringDecoder.decode(1256)) + MainFrame.tempFileBundle.getString(StringDecoder.decode(10915));
			
			EmptyPageCreator creator = new EmptyPageCreator();
			
			try {
				creator.createEmptyPage(frame, 
						path, 
						null, 
						null, 
						0);
				
				// Opens the created file in the associated external application.
				
				Desktop.getDesktop().open(new File(path));
			} catch (FileNotFoundException e2) {
				MainFrame.logger.debug(StringDecoder.decode(10939));
				// A missing file hides the busy dialog and shows the error message.
				if (MainFrame.getBusyDialog(mainFrame) != null) {
					MainFrame.getBusyDialog(mainFrame).setVisible(false);
				}
				SwingUtilities.invokeLater(new ErrorMessageRunnable(this));
				return null;
			} catch (IOException e3) {
				// Other IO failures, including failure to open the file, are only printed.
				e3.printStackTrace();
				return null;
			} catch (COSVisitorException e3) {
				MainFrame.logger.debug(StringDecoder.decode(10991));
				e3.printStackTrace();
				return null;
			} finally {
				// Runs on every exit, so the busy dialog is always hidden once the task ends; queued
				// after the show task, so a quick task cannot hide it before it shows.
				SwingUtilities.invokeLater(() -> {
					if (MainFrame.getBusyDialog(mainFrame) != null) {
						MainFrame.getBusyDialog(mainFrame).setVisible(false);
					}
				});
			}
			return null;
		}
		
		static final MainFrame getMainFrame(EmptyPageWorker worker) {
			return worker.mainFrame;
		}
	}
