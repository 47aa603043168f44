/*
 * Hands every mouse release to the page list panel's static handler, ignoring the event.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PageListPanelMouseListener extends MouseAdapter {
	final PageListPanel panel;

	PageListPanelMouseListener(PageListPanel pageListPanel) {
		panel = pageListPanel;
	}

	public final void mouseReleased(MouseEvent event) {
		PageListPanel.handleMouseReleased(panel);
	}
}
