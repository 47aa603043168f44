package com.views.reorderPages;

import java.util.Vector;

import javax.swing.JFrame;

import com.views.common.EditorWindow;

/**
 * Shows the window of the files that failed the check, then selects their rows.
 */
class ShowFailedFilesRunnable implements Runnable {
	@Override
	public final void run() {
		final PdfPasswordCheckTask task1 = this.task;
		final PagesTable t2 = task1.getPagesTable();
		// Selection is cleared first so only the saved rows end up selected.
		t2.getTable().clearSelection();
		final JFrame t5 = this.frame;
		final Vector t6 = this.items;
		final int selection = 2;
		final EditorWindow t8 = new EditorWindow(t5, t6, selection);
		// Rows are reselected after this call returns, so with a modal window that happens once it
		// closes.
		t8.setVisible(true);
		for (final Object rowValue : this.selectedRows) {
			// Elements must be Integers, or the cast throws.
			final int row = (Integer) rowValue;
			final PdfPasswordCheckTask task2 = this.task;
			final PagesTable t13 = task2.getPagesTable();
			t13.getTable().scrollRowToVisible(row);
			final PdfPasswordCheckTask task3 = this.task;
			final PagesTable t16 = task3.getPagesTable();
			t16.getTable().addRowSelectionInterval(row, row);
		}
	}
		ShowFailedFilesRunnable(final PdfPasswordCheckTask task0, 
				final JFrame frame0,
				final Vector items0,
				final Vector selectedRows0) {
		super();
		this.task = task0;
		this.frame = frame0;
		this.items = items0;
		this.selectedRows = selectedRows0;
	}
	final PdfPasswordCheckTask task;
	private final JFrame frame;
	private final Vector items;
	private final Vector selectedRows;
}
