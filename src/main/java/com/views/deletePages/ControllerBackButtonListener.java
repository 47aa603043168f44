package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the piNimbus's back handler.
 */
class ControllerBackButtonListener implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerBackButtonListener(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onBack(deletePagesController);
	}
}
