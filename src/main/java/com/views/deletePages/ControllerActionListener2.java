package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerActionListener2 implements ActionListener {
	final DeletePagesController deletePagesController;

	ControllerActionListener2(DeletePagesController piNimbus) {
		deletePagesController = piNimbus;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deletePagesController.onAction1(deletePagesController);
	}
}
