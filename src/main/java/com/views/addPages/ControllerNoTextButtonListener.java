package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's static third-action handler, ignoring the event.
 */
class ControllerNoTextButtonListener implements ActionListener {
	final AddPagesController controller;

	ControllerNoTextButtonListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		AddPagesController.handleThirdAction(controller);
	}
}
