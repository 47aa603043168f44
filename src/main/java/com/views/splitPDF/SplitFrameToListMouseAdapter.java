package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse release events to the split frame's to list release handler.
 */
class SplitFrameToListMouseAdapter extends MouseAdapter {
	final SplitFrame owner;

	SplitFrameToListMouseAdapter(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details. */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		// Only mouse releases update the add button; keyboard selection changes leave it as it
		// was.
		SplitFrame.toListMouseReleased(this.owner);
	}
}
