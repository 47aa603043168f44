package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerBrowseButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerBrowseButtonListener(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onBrowse(deletePagesController);
	}
}
