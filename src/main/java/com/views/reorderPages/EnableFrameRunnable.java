package com.views.reorderPages;

import javax.swing.JFrame;

/**
 * Hides the busy dialog when one exists, then re-enables the frame and brings it to the front.
 */
class EnableFrameRunnable implements Runnable {
	@Override
	public final void run() {
		final PdfPasswordCheckTask task0 = this.task;
		final PagesTable t3 = task0.getPagesTable();
		if (t3.getBusyDialog() != null) {
			final PdfPasswordCheckTask task1 = this.task;
			final PagesTable t6 = task1.getPagesTable();
			t6.getBusyDialog().setVisible(false);
		}
		final JFrame t0 = this.frame;
		t0.setEnabled(true);
		t0.toFront();
	}
		EnableFrameRunnable(final PdfPasswordCheckTask task0, final JFrame frame0) {
		super();
		this.task = task0;
		this.frame = frame0;
	}
	final PdfPasswordCheckTask task;
	
	private final JFrame frame;
}
