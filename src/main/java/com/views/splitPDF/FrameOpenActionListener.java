/*
 * Routes each action event to the main panel's open menu handler; the event itself is not passed
 * on, so its source is lost.
 */
package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameOpenActionListener implements ActionListener {
	final MainPanel owner;

	FrameOpenActionListener(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		MainPanel.onOpenMenu(this.owner);
	}
}
