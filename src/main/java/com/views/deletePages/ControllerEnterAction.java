/*
 * Forwards every action event to the controller's onEnter, passing the controller itself as the
 * argument; the ActionEvent is not used.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the controller's Enter handler.
 */
class ControllerEnterAction implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerEnterAction(DeletePagesController deletePagesController) {
		this.deletePagesController = deletePagesController;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onEnter(deletePagesController);
	}
}
