package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the split frame's fifth action handler.
 */
class PanelActionListener5 implements ActionListener {
	final SplitFrame owner;

	PanelActionListener5(SplitFrame owner) {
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
		SplitFrame.panelAction5(this.owner);
	}
}
