/*
 * Calls the page-order editor's handleMouseRelease on each mouse release; presses, clicks and
 * other mouse events fall through to MouseAdapter's empty methods.
 */
package com.views.reorderPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PageOrderEditorMouseAdapter extends MouseAdapter {
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseReleased(MouseEvent e) {
		owner.handleMouseRelease(); }
		PageOrderEditorMouseAdapter(final PageOrderEditor owner) {
		super();
		this.owner = owner;
	}
	final PageOrderEditor owner;
}
