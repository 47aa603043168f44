package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event on to the panel's static help-action handler, ignoring the event.
 */
class AddPagesPanelHelpButtonListener implements ActionListener {
	final AddPagesPanel panel;

	AddPagesPanelHelpButtonListener(AddPagesPanel addPagesPanel) {
		panel = addPagesPanel;
	}

	public final void actionPerformed(ActionEvent event) {
		// Help opens only when the panel was opened from an AddPagesController.
		AddPagesPanel.handleHelpAction(panel);
	}
}
