package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the split frame's remove selected handler.
 */
class SplitFrameRemoveSelectedListener implements ActionListener {
	final SplitFrame owner;

	SplitFrameRemoveSelectedListener(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details.</p>
	 */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// Removes the rows selected when the popup item is chosen, mapped from view to model
		// indexes.
		SplitFrame.onRemoveSelected(this.owner);
	}
}
