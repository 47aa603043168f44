package com.views.deletePages;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every slider change calls onFromSliderChanged on the panel.
 */
class PanelFromSliderListener implements ChangeListener {
	final DeletePagesPanel panel;

	PanelFromSliderListener(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		panel.onFromSliderChanged();
	}
}
