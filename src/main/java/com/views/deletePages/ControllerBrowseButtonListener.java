/*
 * Forwards every action event to the controller's onBrowse, with the controller as its own
 * argument; the event is dropped.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerBrowseButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerBrowseButtonListener(DeletePagesController deletePagesController) {
		this.deletePagesController = deletePagesController;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onBrowse(deletePagesController);
	}
}
