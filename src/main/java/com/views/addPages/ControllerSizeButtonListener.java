package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's static first-action handler, ignoring the event.
 */
class ControllerSizeButtonListener implements ActionListener {
	final AddPagesController controller;

	ControllerSizeButtonListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		AddPagesController.handleFirstAction(controller);
	}
}
