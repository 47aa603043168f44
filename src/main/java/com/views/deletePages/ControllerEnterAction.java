package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the piNimbus's Enter handler.
 */
class ControllerEnterAction implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerEnterAction(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onEnter(deletePagesController);
	}
}
