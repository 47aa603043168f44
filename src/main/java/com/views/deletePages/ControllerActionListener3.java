package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Despite its name, this listener triggers the controller's second action handler.
 */
class ControllerActionListener3 implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerActionListener3(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onAction2(deletePagesController);
	}
}
