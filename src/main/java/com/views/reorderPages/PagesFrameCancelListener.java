/*
 * Forwards every action to ControlPanel.handleCancelAction with its owner; the event itself is not
 * used.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PagesFrameCancelListener implements ActionListener {
	
	final ControlPanel owner;

	PagesFrameCancelListener(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ControlPanel.handleCancelAction(owner);
	}
}
