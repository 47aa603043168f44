package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's static third-action handler, ignoring the event.
 */
class AddPagesControllerThirdActionListener implements ActionListener {
	final AddPagesController controller;

	AddPagesControllerThirdActionListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		AddPagesController.handleThirdAction(controller);
	}
}
