package com.views.splitPDF;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to the range panel's to slider handler.
 */
class RangeToSliderListener implements ChangeListener {
	final RangePanel owner;

	RangeToSliderListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ChangeListener#stateChanged(ChangeEvent)} for more details. */
	@Override
	public final void stateChanged(ChangeEvent evt) {
		// A slider fires on every value change, including during a drag, and the event is not
		// passed on.
		RangePanel.toSliderChanged(this.owner);
	}
}
