/*
 * Component adapter that calls ControlPanel.handleShown whenever the owner's component becomes
 * visible; the event is not used.
 */
package com.views.reorderPages;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class PagesFrameShownListener extends ComponentAdapter {
	
	final ControlPanel owner;

	PagesFrameShownListener(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void componentShown(ComponentEvent event) {
		ControlPanel.handleShown(owner);
	}
}
