package com.views.deletePages;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every change event calls onToSliderChanged on the panel.
 */
class PanelToSliderListener implements ChangeListener {
	final DeletePagesPanel panel;

	PanelToSliderListener(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		panel.onToSliderChanged();
	}
}
