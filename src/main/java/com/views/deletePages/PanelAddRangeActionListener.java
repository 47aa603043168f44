/*
 * Forwards every action event to the panel's addRangeButtonActionPerformed; the event is dropped.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelAddRangeActionListener implements ActionListener {
	final DeletePagesPanel panel;

	PanelAddRangeActionListener(DeletePagesPanel deletePagesPanel) {
		panel = deletePagesPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.addRangeButtonActionPerformed();
	}
}
