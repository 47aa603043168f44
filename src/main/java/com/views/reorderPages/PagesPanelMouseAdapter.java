/*
 * Forwards each mouse release to the control panel's onMouseReleased, ignoring position and
 * button; every other mouse event does nothing.
 */
package com.views.reorderPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PagesPanelMouseAdapter extends MouseAdapter {
		PagesPanelMouseAdapter(final ControlPanel panel) {
		super();
		this.panel = panel;
	}
final ControlPanel panel;
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseReleased(MouseEvent e) {
		panel.onMouseReleased(); }
}
