package com.views.reorderPages;

import javax.swing.JDialog;

import com.views.common.BusyLabelDialog;

/**
 * Shows the shared busy dialog, creating it lazily on first use.
 */
class ShowBusyDialogRunnable implements Runnable {
	
	@Override
	public final void run() {
		final PagesTable owner = this.owner;
		// Decoration is off only while the dialog is built and shown, then restored.
		JDialog.setDefaultLookAndFeelDecorated(false);
		if (owner.getBusyDialog() == null) {
			owner.setBusyDialog(new BusyLabelDialog(this.parent));}
		final JDialog t4 = owner.getBusyDialog();
		// If the dialog is modal this call blocks until it is hidden.
		t4.setVisible(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
	ShowBusyDialogRunnable(PagesTable owner0, PagesTable parent0) {
		super();
		this.owner = owner0;
		this.parent = parent0;
	}
	final PagesTable owner;
	private final PagesTable parent;
}
