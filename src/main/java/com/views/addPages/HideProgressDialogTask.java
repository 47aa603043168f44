/*
 * Queued by the load worker after its loop, it hides the busy dialog if one exists and re-enables
 * and raises the frame.
 */
package com.views.addPages;

import javax.swing.JFrame;

class HideProgressDialogTask implements Runnable {
	final PdfLoadWorker worker;
	private final JFrame frame;

	HideProgressDialogTask(PdfLoadWorker pdfLoadWorker, JFrame jFrame) {
		worker = pdfLoadWorker;
		frame = jFrame;
	}

	public final void run() {
		if (TableView.getBusyDialog(PdfLoadWorker.getBook(worker)) != null) {
			TableView.getBusyDialog(PdfLoadWorker.getBook(worker)).setVisible(false);
		}

		frame.setEnabled(true);
		frame.toFront();
	}
}
