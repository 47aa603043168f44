package com.views.splitPDF;

import javax.swing.JDialog;

import com.views.common.BusyProgressDialog;

/** The Class ShowDecryptDialogTask. */
class ShowDecryptDialogTask implements Runnable {
	final SplitWorker owner;

	private final SettingsPanel parent;

	/** Instantiates a new show decrypt dialog task.
	 *
	 * @param owner the owner
	 * @param parent the parent of the dialogs */
	ShowDecryptDialogTask(SplitWorker owner, SettingsPanel parent) {
		super();
		this.owner = owner;
		this.parent = parent;
	}

	/** See {@link Runnable#run()} for more details. */
	@Override
	public final void run() {
		// Undecorated defaults apply only while the busy progress dialog is created.
		JDialog.setDefaultLookAndFeelDecorated(false);
		// The dialog slot belongs to the settings panel behind the worker, so a dialog left from
		// an earlier run is reused.
		if (SettingsPanel.getDialog(SplitWorker.getOwner(this.owner)) == null) {
			SettingsPanel.setDialog(SplitWorker.getOwner(this.owner), new BusyProgressDialog(this.parent));
		}
		SettingsPanel.getDialog(SplitWorker.getOwner(this.owner)).setVisible(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
