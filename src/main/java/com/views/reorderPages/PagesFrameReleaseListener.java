/*
 * Mouse adapter that calls ControlPanel.handleReleased with its owner on every release; the event
 * itself is not used.
 */
package com.views.reorderPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PagesFrameReleaseListener extends MouseAdapter {
	
	final ControlPanel owner;

	PagesFrameReleaseListener(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		ControlPanel.handleReleased(owner);
	}
}
