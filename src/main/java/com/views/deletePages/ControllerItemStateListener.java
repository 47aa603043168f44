/*
 * Passes each item state change, with the event, to the controller's onItemStateChanged, along
 * with the controller itself.
 */
package com.views.deletePages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ControllerItemStateListener implements ItemListener {
	final DeletePagesController deletePagesController;

	ControllerItemStateListener(DeletePagesController controller) {
		deletePagesController = controller;
	}

	@Override
	public final void itemStateChanged(ItemEvent ev) {
		deletePagesController.onItemStateChanged(deletePagesController, ev);
	}
}
