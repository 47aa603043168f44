package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to ControlPanel.handleBrowseAction; the event itself is not used.
 */
class PagesFrameActionListener implements ActionListener {
	
	final ControlPanel frame;

	PagesFrameActionListener(ControlPanel frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ControlPanel.handleBrowseAction(frame);
	}
}
