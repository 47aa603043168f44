package com.views.reorderPages;

import javax.swing.JDialog;

import com.views.common.BusyProgressDialog;

/**
 * Creates the control panel's progress dialog on first use and shows it; StartTaskWorker waits
 * until the dialog exists.
 */
class ShowDialogRunnable implements Runnable {

	final StartTaskWorker worker;
	private final ControlPanel parent;

	ShowDialogRunnable(StartTaskWorker worker, ControlPanel parent) {
		this.worker = worker;
		this.parent = parent;
	}

	@Override
	public final void run() {
		// Decoration is off only for this dialog, then restored.
		JDialog.setDefaultLookAndFeelDecorated(false);
		ControlPanel controller = StartTaskWorker.getController(worker);
		if (ControlPanel.getDialog(controller) == null) {
			ControlPanel.setBusyDialog(controller, new BusyProgressDialog(parent));
		}
		// The dialog is modal, so this call returns once ShowDialogTask hides it.
		ControlPanel.getDialog(controller).setVisible(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
