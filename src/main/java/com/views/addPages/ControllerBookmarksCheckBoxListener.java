package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes any action event to the controller's static bookmarks-action handler, ignoring the event.
 */
class ControllerBookmarksCheckBoxListener implements ActionListener {
	final AddPagesController controller;

	ControllerBookmarksCheckBoxListener(AddPagesController addPagesController) {
		controller = addPagesController;
	}

	public final void actionPerformed(ActionEvent event) {
		// The setting is written on each click, so it stays even after Cancel or Back.
		AddPagesController.handleBookmarksAction(controller);
	}
}
