package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event on to the panel's static back-action handler; the event itself is
 * ignored.
 */
class AddPagesPanelBackButtonListener implements ActionListener {
	final AddPagesPanel panel;

	AddPagesPanelBackButtonListener(AddPagesPanel addPagesPanel) {
		panel = addPagesPanel;
	}

	public final void actionPerformed(ActionEvent event) {
		// Leads back to the blank page settings frame, not to the list of PDFs.
		AddPagesPanel.handleBackAction(panel);
	}
}
