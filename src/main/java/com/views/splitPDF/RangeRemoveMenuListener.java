package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the range panel's remove menu handler.
 */
class RangeRemoveMenuListener implements ActionListener {
	final RangePanel owner;

	RangeRemoveMenuListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The event is not passed on, so the handler cannot tell which item fired it.
		RangePanel.onRemoveMenu(this.owner);
	}
}
