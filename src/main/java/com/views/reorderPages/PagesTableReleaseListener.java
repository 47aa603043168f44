/*
 * Mouse adapter that passes every release, with its event, to PagesTable.handleRelease for its
 * owner.
 */
package com.views.reorderPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PagesTableReleaseListener extends MouseAdapter {
	
	final PagesTable owner;

	PagesTableReleaseListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		PagesTable.handleRelease(owner, e);
	}
}
