/*
 * When the window is closing, calls the controller's thisWindowClosing; the WindowEvent itself is
 * not used.
 */
package com.views.deletePages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ControllerWindowClosingAdapter extends WindowAdapter {
	final DeletePagesController deletePagesController;

	ControllerWindowClosingAdapter(DeletePagesController controller) {
		deletePagesController = controller;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		deletePagesController.thisWindowClosing();
	}
}
