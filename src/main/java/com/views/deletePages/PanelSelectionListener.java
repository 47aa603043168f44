package com.views.deletePages;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the remove button enabled only while at least one table row is selected.
 */
class PanelSelectionListener implements ListSelectionListener {
	final DeletePagesPanel panel;

	PanelSelectionListener(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void valueChanged(ListSelectionEvent listSelectionEvent) {
		if (panel.getTable().getSelectedRowCount() > 0) {
			panel.getRemoveButton().setEnabled(true);
		} else
			panel.getRemoveButton().setEnabled(false);
	}
}
