/*
 * Passes each key release, with its event, to the panel's onKeyReleased, along with the panel.
 */
package com.views.deletePages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PanelKeyReleaseAdapter extends KeyAdapter {
	final DeletePagesPanel panel;

	PanelKeyReleaseAdapter(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		panel.onKeyReleased(panel, e);
	}
}
