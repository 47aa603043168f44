/*
 * Mouse adapter that calls PagesTable.handleHeaderPress on every press; the event position and
 * buttons are not used.
 */
package com.views.reorderPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PagesTableHeaderPressListener extends MouseAdapter {
	
	final PagesTable owner;

	PagesTableHeaderPressListener(PagesTable owner) {
		this.owner = owner;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		PagesTable.handleHeaderPress(owner);
	}
}
