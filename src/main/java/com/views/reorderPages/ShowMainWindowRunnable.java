/*
 * Swaps the given frame for the reorder dialog: the dialog is created once with that frame as
 * parent and cached on the pages table, the frame is hidden, and the dialog is shown in front.
 */
package com.views.reorderPages;

import javax.swing.JFrame;

class ShowMainWindowRunnable implements Runnable {
	@Override
	public final void run() {
		if (task.getPagesTable().getReorderDialog() == null) {
			task.getPagesTable().setReorderDialog(new ReorderDialog(frame));}
		frame.setVisible(false);
		task.getPagesTable().getReorderDialog().setVisible(true);
		task.getPagesTable().getReorderDialog().toFront();
	}
		ShowMainWindowRunnable(final PdfPasswordCheckTask task, final JFrame frame) {
		super();
		this.task = task;
		this.frame = frame;
	}
	final PdfPasswordCheckTask task;
	private final JFrame frame;
}
