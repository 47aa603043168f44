/*
 * Ends a busy period for the decrypt worker. It hides the owner's busy dialog if one exists, then
 * re-enables the given frame and brings it to the front.
 */
package com.views.deletePages;

import javax.swing.JFrame;

class DecryptWorkerFrameRunnable implements Runnable {
	final PdfDecryptWorker decryptWorker;
	private final JFrame frame;

	DecryptWorkerFrameRunnable(PdfDecryptWorker pdfDecryptWorker, JFrame frame) {
		decryptWorker = pdfDecryptWorker;
		this.frame = frame;
	}

	@Override
	public final void run() {
		if (decryptWorker.getOwner().getBusyDialog() != null) {
			decryptWorker.getOwner().getBusyDialog().setVisible(false);
		}
		this.frame.setEnabled(true);
		this.frame.toFront();
	}
}
