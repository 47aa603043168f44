/*
 * Sends each action event to the split frame's clear handler through a static call that takes the
 * owning frame; the event is discarded.
 */
package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelClearActionListener implements ActionListener {
	final SplitFrame owner;

	PanelClearActionListener(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		SplitFrame.clearAction(this.owner);
	}
}
