/*
 * Hides the busy dialog of the task's pages table if one was created, then re-enables the given
 * frame and brings it to the front.
 */
package com.views.reorderPages;

import javax.swing.JFrame;

class EnableFrameRunnable implements Runnable {
	@Override
	public final void run() {
		if (task.getPagesTable().getBusyDialog() != null) {
			task.getPagesTable().getBusyDialog().setVisible(false);
		}
		frame.setEnabled(true);
		frame.toFront();
	}
		EnableFrameRunnable(final PdfPasswordCheckTask task, final JFrame frame) {
		super();
		this.task = task;
		this.frame = frame;
	}
	final PdfPasswordCheckTask task;
	
	private final JFrame frame;
}
