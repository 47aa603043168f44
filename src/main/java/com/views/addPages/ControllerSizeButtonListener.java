package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event on to the controller's static size-action handler, ignoring the event.
 */
class ControllerSizeButtonListener implements ActionListener {
	final AddPagesController controller;

	ControllerSizeButtonListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		// Opens the size and background dialog, then refreshes the summary once it returns.
		AddPagesController.handleSizeAction(controller);
	}
}
