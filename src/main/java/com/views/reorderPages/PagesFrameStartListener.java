/*
 * Forwards every action to ControlPanel.handleStartAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PagesFrameStartListener implements ActionListener {
	
	final ControlPanel owner;

	PagesFrameStartListener(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ControlPanel.handleStartAction(owner);
	}
}
