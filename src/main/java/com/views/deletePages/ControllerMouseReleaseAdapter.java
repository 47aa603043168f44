/*
 * On each mouse release, calls the controller's onMouseReleased with the controller as argument;
 * the event is dropped.
 */
package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ControllerMouseReleaseAdapter extends MouseAdapter {
	final DeletePagesController deletePagesController;

	ControllerMouseReleaseAdapter(DeletePagesController controller) {
		deletePagesController = controller;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		deletePagesController.onMouseReleased(deletePagesController);
	}
}
