/*
 * Refresh handler: any action event triggers the controller's onRefresh, whatever component fired
 * it.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeletePagesRefreshAction implements ActionListener {
	final DeletePagesController controller;

	DeletePagesRefreshAction(DeletePagesController controller) {
		this.controller = controller;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		controller.onRefresh();
	}
}
