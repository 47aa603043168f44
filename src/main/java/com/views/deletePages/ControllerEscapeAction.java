/*
 * Forwards every action event to the controller's onEscape, passing the controller itself as the
 * argument; the ActionEvent is not used.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the controller's Escape handler.
 */
class ControllerEscapeAction implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerEscapeAction(DeletePagesController deletePagesController) {
		this.deletePagesController = deletePagesController;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onEscape(deletePagesController);
	}
}
