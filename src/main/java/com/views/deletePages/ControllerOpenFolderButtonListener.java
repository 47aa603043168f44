package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the piNimbus's open folder handler.
 */
class ControllerOpenFolderButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerOpenFolderButtonListener(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onOpenFolder(deletePagesController);
	}
}
