package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action event to the controller's static defaults-action handler, ignoring the
 * event.
 */
class ControllerDefaultsButtonListener implements ActionListener {
	final AddPagesController controller;

	ControllerDefaultsButtonListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		// Resets the blank page settings in ProgramSettings, then refreshes the summary the
		// controller shows.
		AddPagesController.handleDefaultsAction(controller);
	}
}
