package com.views.splitPDF;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to the range panel's second state handler.
 */
class RangeStateListener2 implements ChangeListener {
	final RangePanel owner;

	RangeStateListener2(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ChangeListener#stateChanged(ChangeEvent)} for more details. */
	@Override
	public final void stateChanged(ChangeEvent evt) {
		RangePanel.rangeStateChanged2(this.owner);
	}
}
