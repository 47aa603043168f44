/*
 * Shows the busy dialog stored on the worker's owner, creating a BusyLabelDialog for the frame
 * only when none exists yet, so later runs reuse it.
 */
package com.views.deletePages;

import javax.swing.JDialog;
import javax.swing.JFrame;

import com.views.common.BusyLabelDialog;

class DeletePagesShowDialogTask implements Runnable {
	final PdfCreationWorker worker;

	private final JFrame frame;

	DeletePagesShowDialogTask(PdfCreationWorker worker, JFrame frame) {
		this.worker = worker;
		this.frame = frame;
	}

	@Override
	public final void run() {

		// Decoration is off only while the dialog is built and shown, then set to true afterwards,
		// whatever it was before.
		JDialog.setDefaultLookAndFeelDecorated(false);
		if (worker.owner.dialog == null) {
			worker.owner.dialog = new BusyLabelDialog(this.frame);
		}
		worker.owner.dialog.setVisible(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
