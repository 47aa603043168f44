/*
 * Mouse adapter that calls ReorderDialog.handleMouseReleased with its owner on every release; the
 * event itself is not used.
 */
package com.views.reorderPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PageDialogReleaseListener extends MouseAdapter {
	
	final ReorderDialog owner;

	PageDialogReleaseListener(ReorderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		ReorderDialog.handleMouseReleased(owner);
	}
}
