package com.views.splitPDF;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events from a model to the range panel's to spinner handler.
 */
class RangeModelChangeListener implements ChangeListener {
	final RangePanel owner;

	RangeModelChangeListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ChangeListener#stateChanged(ChangeEvent)} for more details. */
	@Override
	public final void stateChanged(ChangeEvent changeEvent) {
		RangePanel.toSpinnerChanged(this.owner);
	}
}
