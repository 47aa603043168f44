/*
 * Start handler: any action event calls onStart on the controller held since construction.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeletePagesStartAction implements ActionListener {
	final DeletePagesController controller;

	DeletePagesStartAction(DeletePagesController controller) {
		this.controller = controller;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		controller.onStart();
	}
}
