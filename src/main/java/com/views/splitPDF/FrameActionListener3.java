package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the main panel's third frame handler.
 */
class FrameActionListener3 implements ActionListener {
	final MainPanel owner;

	FrameActionListener3(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		MainPanel.frameAction3(this.owner);
	}
}
