package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the panel's onClose; the event itself is ignored.
 */
class ControlPanelButtonListener implements ActionListener {
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.onClose(); }
		ControlPanelButtonListener(final ControlPanel panel) {
		super();
		this.panel = panel;
	}
	final ControlPanel panel;
}
