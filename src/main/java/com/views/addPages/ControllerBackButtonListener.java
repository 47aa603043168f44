package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's static fifth-action handler, ignoring the event.
 */
class ControllerBackButtonListener implements ActionListener {
	final AddPagesController controller;

	ControllerBackButtonListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		AddPagesController.handleFifthAction(controller);
	}
}
