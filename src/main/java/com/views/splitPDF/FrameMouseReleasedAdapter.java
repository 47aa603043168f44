/*
 * Passes each mouse release to the main panel's icon release handler, ignoring the event's
 * position and button.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FrameMouseReleasedAdapter extends MouseAdapter {
	final MainPanel owner;

	FrameMouseReleasedAdapter(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details. */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		MainPanel.onIconMouseRelease(this.owner);
	}
}
