package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Despite its name, this listener triggers the controller's fifth action handler.
 */
class ControllerEnterAction implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerEnterAction(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onAction5(deletePagesController);
	}
}
