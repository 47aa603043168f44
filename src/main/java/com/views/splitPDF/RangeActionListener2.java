package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the range panel's second action handler.
 */
class RangeActionListener2 implements ActionListener {
	final RangePanel owner;

	RangeActionListener2(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		RangePanel.rangeAction2(this.owner);
	}
}
