package com.views.splitPDF;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to the range panel's state handler.
 */
class RangeStateListener implements ChangeListener {
	final RangePanel owner;

	RangeStateListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ChangeListener#stateChanged(ChangeEvent)} for more details. */
	@Override
	public final void stateChanged(ChangeEvent evt) {
		RangePanel.rangeStateChanged(this.owner);
	}
}
