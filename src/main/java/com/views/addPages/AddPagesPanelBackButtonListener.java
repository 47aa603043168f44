package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the panel's static first-action handler; the event itself is
 * ignored.
 */
class AddPagesPanelBackButtonListener implements ActionListener {
	final AddPagesPanel panel;

	AddPagesPanelBackButtonListener(AddPagesPanel addPagesPanel) {
		panel = addPagesPanel;
	}

	public final void actionPerformed(ActionEvent event) {
		AddPagesPanel.handleFirstAction(panel);
	}
}
