/*
 * Clears the pages table's selection first so that only the listed rows end up selected, and opens
 * the editor window before any row is selected.
 */
package com.views.reorderPages;

import java.util.Vector;

import javax.swing.JFrame;

import com.views.common.EditorWindow;

/**
 * Shows the window of the files that failed the check, then selects their rows.
 */
class ShowResultDialogRunnable implements Runnable {
	@Override
	public final void run() {
		task.getPagesTable().getTable().clearSelection();
		new EditorWindow(frame, items, 2).setVisible(true);
		// Each element must be an Integer row index, or the cast throws ClassCastException. Rows
		// are added one at a time and each is scrolled into view, so the last listed row is the
		// one left visible.
		for (final Object rowValue : this.selectedRows) {
			final int row = (Integer) rowValue;
			task.getPagesTable().getTable().scrollRowToVisible(row);
			task.getPagesTable().getTable().addRowSelectionInterval(row, row);
		}
	}
		ShowResultDialogRunnable(final PdfPasswordCheckTask task, 
				final JFrame frame,
				final Vector items,
				final Vector selectedRows) {
		super();
		this.task = task;
		this.frame = frame;
		this.items = items;
		this.selectedRows = selectedRows;
	}
	final PdfPasswordCheckTask task;
	private final JFrame frame;
	private final Vector items;
	private final Vector selectedRows;
}
