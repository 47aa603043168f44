package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the main panel's frame handler, dropping the event.
 */
class FrameActionListener implements ActionListener {
	final MainPanel owner;

	FrameActionListener(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		MainPanel.frameAction(this.owner);
	}
}
