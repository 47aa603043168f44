package com.views.reorderPages;

import javax.swing.JFrame;

/**
 * Swaps the frame for the reorder dialog, creating the dialog only once.
 */
class ShowReorderDialogRunnable implements Runnable {
	@Override
	public final void run() {
		final PdfPasswordCheckTask task = this.task;
		final PagesTable t1 = task.getPagesTable();
		final ReorderDialog t2 = t1.getReorderDialog();
		final boolean is0 = (t2==null)?true:false;
		if (is0) {
			final PdfPasswordCheckTask task0 = this.task;
			final PagesTable rd = task0.getPagesTable();
			final JFrame t7 = this.frame;
			final ReorderDialog t8 = new ReorderDialog(t7);
			rd.setReorderDialog(t8);}
		final JFrame t11 = this.frame;
		// The frame is hidden before the dialog is shown.
		t11.setVisible(false);
		final PdfPasswordCheckTask task1 = this.task;
		final PagesTable t14 = task1.getPagesTable();
		final ReorderDialog t15 = t14.getReorderDialog();
		t15.setVisible(true);
		final PdfPasswordCheckTask task2 = this.task;
		final PagesTable t18 = task2.getPagesTable();
		final ReorderDialog t19 = t18.getReorderDialog();
		t19.toFront();
	}
		ShowReorderDialogRunnable(final PdfPasswordCheckTask task0, final JFrame frame0) {
		super();
		this.task = task0;
		this.frame = frame0;
	}
	final PdfPasswordCheckTask task;
	private final JFrame frame;
}
