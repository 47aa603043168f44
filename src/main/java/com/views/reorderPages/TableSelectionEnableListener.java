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
		// Read on every selection change, so clearing the selection disables the button.
		if (table.getTable().getSelectedRowCount() > 0) {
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
