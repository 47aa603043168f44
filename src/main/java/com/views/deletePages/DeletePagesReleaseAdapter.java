/*
 * On each mouse release, calls tableRelease on the held panel; other mouse events do nothing.
 */
package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DeletePagesReleaseAdapter extends MouseAdapter {
	final DeletePagesPanel panel;

	DeletePagesReleaseAdapter(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		panel.tableRelease();
	}
}
