package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Despite its name, this listener triggers the controller's fourth action handler.
 */
class ControllerOpenFolderButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerOpenFolderButtonListener(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onAction4(deletePagesController);
	}
}
