/*
 * Mouse adapter that calls PagesTable.handlePress on every press; the event itself is not used.
 */
package com.views.reorderPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PagesTablePressListener extends MouseAdapter {
	
	final PagesTable owner;

	PagesTablePressListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		PagesTable.handlePress(owner);
	}
}
