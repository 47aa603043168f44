/*
 * Motion adapter that passes every mouse move, with its event, to PagesTable.handleMouseMoved for
 * its owner.
 */
package com.views.reorderPages;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class PagesTableMotionListener extends MouseMotionAdapter {
	
	final PagesTable owner;

	PagesTableMotionListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseMoved(MouseEvent event) {
		PagesTable.handleMouseMoved(owner, event);
	}
}
