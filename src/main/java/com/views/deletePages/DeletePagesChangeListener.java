/*
 * Change listener tied to one DeletePagesPanel, whose reference is fixed at construction; the
 * event object itself is never read.
 */
package com.views.deletePages;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every change event calls onToSliderChanged on the panel.
 */
class DeletePagesChangeListener implements ChangeListener {
	final DeletePagesPanel panel;

	DeletePagesChangeListener(DeletePagesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		panel.onToSliderChanged();
	}
}
