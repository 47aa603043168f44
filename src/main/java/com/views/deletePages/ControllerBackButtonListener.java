package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Despite its name, this listener triggers the controller's second action handler.
 */
class ControllerBackButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerBackButtonListener(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onAction2(deletePagesController);
	}
}
