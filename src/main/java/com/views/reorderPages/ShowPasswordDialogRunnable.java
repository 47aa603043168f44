/*
 * Shows the busy dialog of the task's pages table, building it with the given frame on first use.
 * Look-and-feel decoration is turned off around creation and display, then set back on for later
 * dialogs.
 */
package com.views.reorderPages;

import javax.swing.JDialog;
import javax.swing.JFrame;

import com.views.common.BusyLabelDialog;

class ShowPasswordDialogRunnable implements Runnable {
	@Override
	public final void run() {
		JDialog.setDefaultLookAndFeelDecorated(false);
		if (task.getPagesTable().getBusyDialog() == null) {
			task.getPagesTable().setBusyDialog(new BusyLabelDialog(frame));}
		task.getPagesTable().getBusyDialog().setVisible(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
		ShowPasswordDialogRunnable(final PdfPasswordCheckTask task, final JFrame frame) {
		super();
		this.task = task;
		this.frame = frame;
	}
	final PdfPasswordCheckTask task;
	private final JFrame frame;
}
