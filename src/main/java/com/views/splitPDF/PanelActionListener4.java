package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the save action to the split frame.
 */
class PanelActionListener4 implements ActionListener {
	final SplitFrame owner;

	PanelActionListener4(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		SplitFrame.saveAction(this.owner);
	}
}
