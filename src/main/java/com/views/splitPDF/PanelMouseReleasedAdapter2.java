package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse release events to the split frame's second release handler.
 */
class PanelMouseReleasedAdapter2 extends MouseAdapter {
	final SplitFrame test;

	PanelMouseReleasedAdapter2(SplitFrame test) {
		super();
		this.test = test;
	}

	/** See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details. */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		SplitFrame.panelMouseReleased2(this.test);
	}
}
