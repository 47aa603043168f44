package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the add all action to the split frame.
 */
class SplitFrameAddAllListener implements ActionListener {
	final SplitFrame owner;

	SplitFrameAddAllListener(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The event is dropped; every table row is added, whatever is selected.
		SplitFrame.onAddAll(this.owner);
	}
}
