package com.views.deletePages;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards state changes to the panel's from-spinner handler; the event is dropped.
 */
class PanelFromSpinnerListener implements ChangeListener {
	final DeletePagesPanel panel;

	PanelFromSpinnerListener(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		// Runs for every change the source reports, including values set from code, not only user
		// edits.
		panel.onFromSpinnerChanged(panel);
	}
}
