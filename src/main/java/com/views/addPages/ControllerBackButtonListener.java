package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event on to the controller's static back-action handler, ignoring the event.
 */
class ControllerBackButtonListener implements ActionListener {
	final AddPagesController controller;

	ControllerBackButtonListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		// Back hides the controller and shows the list of PDFs; nothing is reset.
		AddPagesController.handleBackAction(controller);
	}
}
