/*
 * Hands each mouse release, event included, to the split frame's handler, so the handler can read
 * the event's position or button.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelMouseAdapter extends MouseAdapter {
	final SplitFrame owner;

	PanelMouseAdapter(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details. */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		SplitFrame.panelMouse(this.owner, evt);
	}
}
