package com.views.splitPDF;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to the range panel's from slider handler.
 */
class RangeFromSliderListener implements ChangeListener {
	final RangePanel owner;

	RangeFromSliderListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ChangeListener#stateChanged(ChangeEvent)} for more details. */
	@Override
	public final void stateChanged(ChangeEvent evt) {
		// Fires on every slider value change, including drags and values set in code.
		RangePanel.fromSliderChanged(this.owner);
	}
}
