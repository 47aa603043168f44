package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's static sixth-action handler, ignoring the event.
 */
class ControllerBookmarksCheckBoxListener implements ActionListener {
	final AddPagesController controller;

	ControllerBookmarksCheckBoxListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		AddPagesController.handleSixthAction(controller);
	}
}
