/*
 * Forwards every action event to the controller's onBack, passing the controller itself as the
 * argument; the ActionEvent is not used.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the controller's back handler.
 */
class ControllerBackButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerBackButtonListener(DeletePagesController deletePagesController) {
		this.deletePagesController = deletePagesController;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onBack(deletePagesController);
	}
}
