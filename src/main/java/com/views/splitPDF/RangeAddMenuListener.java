package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the range panel's add menu handler.
 */
class RangeAddMenuListener implements ActionListener {
	final RangePanel owner;

	RangeAddMenuListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The menu item adds the current slider range, just like the add button.
		RangePanel.onAddMenu(this.owner);
	}
}
