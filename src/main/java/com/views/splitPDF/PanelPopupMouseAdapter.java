/*
 * Passes each mouse release with its event to the split frame's popup handler; it differs from the
 * plain panel adapter only in the handler reached.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelPopupMouseAdapter extends MouseAdapter {
	final SplitFrame owner;

	PanelPopupMouseAdapter(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details. */
	@Override
	public final void mouseReleased(MouseEvent mouseEvent) {
		SplitFrame.panelPopupMouse(this.owner, mouseEvent);
	}
}
