/*
 * Change listener bound to a DeletePagesPanel; the event is discarded and only the panel reference
 * is used.
 */
package com.views.deletePages;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every slider change calls onFromSliderChanged on the panel.
 */
class DeletePagesSliderListener implements ChangeListener {
	final DeletePagesPanel panel;

	DeletePagesSliderListener(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		panel.onFromSliderChanged();
	}
}
