/*
 * Shows the decrypt worker owner's busy dialog, creating it over the given frame on first use.
 * Default look-and-feel decoration is turned off around this step, so a newly created dialog is
 * built undecorated. Decoration is then turned back on for later dialogs.
 */
package com.views.deletePages;

import javax.swing.JDialog;
import javax.swing.JFrame;

import com.views.common.BusyLabelDialog;

class DecryptWorkerLookAndFeelRunnable implements Runnable {
	final PdfDecryptWorker decryptWorker;
	private final JFrame frame;

	DecryptWorkerLookAndFeelRunnable(PdfDecryptWorker pdfDecryptWorker, JFrame frame) {
		decryptWorker = pdfDecryptWorker;
		this.frame = frame;
	}

	@Override
	public final void run() {
		JDialog.setDefaultLookAndFeelDecorated(false);

		if (decryptWorker.getOwner().getBusyDialog() == null) {
			decryptWorker.getOwner().setBusyDialog(
			        new BusyLabelDialog(this.frame));
		}
		decryptWorker.getOwner().getBusyDialog().setVisible(true);

		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
