/*
 * Ends a run on the result side: hides and forgets the owner's busy dialog if one exists, then
 * opens a ConfigWindow built from the controller and the owner's items, dialog name and
 * parameters.
 */
package com.views.deletePages;

import java.util.Vector;

import javax.swing.JDialog;

import com.views.common.ConfigWindow;

class DeletePagesShowResultTask implements Runnable {
	final DeletePagesWorker worker;

	private final DeletePagesController controller;

	DeletePagesShowResultTask(DeletePagesWorker worker, DeletePagesController controller) {
		this.worker = worker;
		this.controller = controller;
	}

	@Override
	public final void run() {

		if (worker.owner.busyDialog != null) {
			worker.owner.busyDialog.setVisible(false);
			// Cleared after hiding so a later run does not hide the same dialog again.
			worker.owner.busyDialog = null;
		}

		// Set before the window is built, as this default applies only to dialogs created
		// afterwards.
		JDialog.setDefaultLookAndFeelDecorated(true);

		Vector items = worker.owner.items;
		new ConfigWindow(this.controller, items, worker.owner.dialogName, worker.owner.dialogParams).setVisible(true);

	}
}
