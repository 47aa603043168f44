/*
 * Forwards every action event to the controller's onOpenFolder, passing the controller itself as
 * the argument; the ActionEvent is not used.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the controller's open folder handler.
 */
class ControllerOpenFolderButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerOpenFolderButtonListener(DeletePagesController deletePagesController) {
		this.deletePagesController = deletePagesController;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onOpenFolder(deletePagesController);
	}
}
