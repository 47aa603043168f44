/*
 * Shows the busy dialog for the load worker's view, creating one only if the view has none yet, so
 * it is reused across runs.
 */
package com.views.addPages;

import javax.swing.JDialog;
import javax.swing.JFrame;

import com.views.common.BusyLabelDialog;

class ShowProgressDialogTask implements Runnable {
	final PdfLoadWorker worker;
	private final JFrame frame;

	ShowProgressDialogTask(PdfLoadWorker pdfLoadWorker, JFrame jFrame) {
		worker = pdfLoadWorker;
		frame = jFrame;
	}

	public final void run() {
		// Decoration is turned off only around the creation, so a newly built busy dialog gets
		// native window decorations and dialogs created afterwards are decorated again.
		JDialog.setDefaultLookAndFeelDecorated(false);
		if (TableView.getBusyDialog(PdfLoadWorker.getBook(worker)) == null) {
			TableView.setBusyDialog(PdfLoadWorker.getBook(worker), new BusyLabelDialog(frame));
		}

		TableView.getBusyDialog(PdfLoadWorker.getBook(worker)).setVisible(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
