/*
 * Each item selection or deselection calls the controller's onItemChanged, with no details of the
 * event passed along.
 */
package com.views.deletePages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class DeletePagesItemListener implements ItemListener {
	final DeletePagesController controller;

	DeletePagesItemListener(DeletePagesController controller) {
		this.controller = controller;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		controller.onItemChanged();
	}
}
