package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener triggers the piNimbus's Escape handler.
 */
class ControllerEscapeAction implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerEscapeAction(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onEscape(deletePagesController);
	}
}
