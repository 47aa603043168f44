package com.views.splitPDF;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to the range panel's from spinner handler.
 */
class RangeChangeListener implements ChangeListener {
	final RangePanel owner;

	RangeChangeListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ChangeListener#stateChanged(ChangeEvent)} for more details. */
	@Override
	public final void stateChanged(ChangeEvent evt) {
		// Called for every change event the source fires.
		RangePanel.fromSpinnerChanged(this.owner);
	}
}
