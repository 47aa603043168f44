/*
 * Forwards every item state change, with the event, to ControlPanel.handleItem for its owner
 * panel.
 */
package com.views.reorderPages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class PagesFrameItemListener implements ItemListener {
	
	final ControlPanel owner;

	PagesFrameItemListener(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		ControlPanel.handleItem(owner, event);
	}
}
