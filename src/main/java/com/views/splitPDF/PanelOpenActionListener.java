/*
 * Forwards each action event to the split frame's open handler, passing only the owning frame and
 * dropping the event.
 */
package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelOpenActionListener implements ActionListener {
	final SplitFrame owner;

	PanelOpenActionListener(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		SplitFrame.openAction(this.owner);
	}
}
