/*
 * Shows the owner's busy dialog, creating it with the parent on first use so later calls reuse the
 * same instance.
 */
package com.views.reorderPages;

import javax.swing.JDialog;

import com.views.common.BusyLabelDialog;

class ShowDecryptDialogRunnable implements Runnable {
	
	@Override
	public final void run() {
		// Decoration is switched off while the dialog may be created, then set back to true for
		// later windows.
		JDialog.setDefaultLookAndFeelDecorated(false);
		if (owner.getBusyDialog() == null) {
			owner.setBusyDialog(new BusyLabelDialog(this.parent));}
		owner.getBusyDialog().setVisible(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
	ShowDecryptDialogRunnable(PagesTable owner, PagesTable parent) {
		super();
		this.owner = owner;
		this.parent = parent;
	}
	final PagesTable owner;
	private final PagesTable parent;
}
