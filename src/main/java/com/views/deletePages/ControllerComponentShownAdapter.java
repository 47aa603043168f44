/*
 * On each componentShown event, calls the controller's onComponentShown with the controller itself
 * as the argument.
 */
package com.views.deletePages;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ControllerComponentShownAdapter extends ComponentAdapter {
	final DeletePagesController deletePagesController;

	ControllerComponentShownAdapter(DeletePagesController controller) {
		deletePagesController = controller;
	}

	@Override
	public final void componentShown(ComponentEvent e) {
		deletePagesController.onComponentShown(deletePagesController);
	}
}
