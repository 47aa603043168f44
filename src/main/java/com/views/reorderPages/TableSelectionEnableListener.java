package com.views.reorderPages;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the remove button enabled exactly while at least one table row is selected.
 */
class TableSelectionEnableListener implements ListSelectionListener {
	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public final void valueChanged(ListSelectionEvent e) {
		final PagesTable table = this.table;
		// Read on every selection change, so clearing the selection disables the button.
		final int s = table.getTable().getSelectedRowCount();
		if (s > 0) {
			table.getRemoveButton().setEnabled(true);}
		else {
			table.getRemoveButton().setEnabled(false);
		}
	}
	TableSelectionEnableListener(final PagesTable table) {
		super();
		this.table = table;
	}
	final PagesTable table;
}
