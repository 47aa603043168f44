package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the panel's static second-action handler, ignoring the event.
 */
class AddPagesPanelHelpButtonListener implements ActionListener {
	final AddPagesPanel panel;

	AddPagesPanelHelpButtonListener(AddPagesPanel addPagesPanel) {
		panel = addPagesPanel;
	}

	public final void actionPerformed(ActionEvent event) {
		AddPagesPanel.handleSecondAction(panel);
	}
}
