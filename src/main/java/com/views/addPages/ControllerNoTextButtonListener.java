package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the controller's static no-text-action handler, ignoring the event.
 */
class ControllerNoTextButtonListener implements ActionListener {
	final AddPagesController controller;

	ControllerNoTextButtonListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		// Stores an empty text, which the summary then shows as the no-text message.
		AddPagesController.handleNoTextAction(controller);
	}
}
