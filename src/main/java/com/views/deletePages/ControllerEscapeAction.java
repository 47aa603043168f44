package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Despite its name, this listener triggers the controller's third action handler.
 */
class ControllerEscapeAction implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerEscapeAction(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onAction3(deletePagesController);
	}
}
