/*
 * Passes only the window closing event to the range panel's closing handler; other window events
 * keep WindowAdapter's empty defaults.
 */
package com.views.splitPDF;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class RangeWindowAdapter extends WindowAdapter {
	final RangePanel owner;

	RangeWindowAdapter(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link WindowAdapter#windowClosing(WindowEvent)} for more details. */
	@Override
	public final void windowClosing(WindowEvent windowEvent) {
		RangePanel.rangeWindowClosing(this.owner);
	}
}
