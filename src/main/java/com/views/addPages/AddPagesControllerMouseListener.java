/*
 * Hands every mouse release, ignoring the event, to the controller's static handler for the
 * controller this listener was built with.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AddPagesControllerMouseListener extends MouseAdapter {
	final AddPagesController controller;

	AddPagesControllerMouseListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void mouseReleased(MouseEvent event) {
		AddPagesController.handleMouseReleased(controller);
	}
}
