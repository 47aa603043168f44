package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the main panel's exit menu handler.
 */
class MainPanelExitListener implements ActionListener {
	final MainPanel owner;

	MainPanelExitListener(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// Exit goes through AppUtils, which the panel creates on first use.
		MainPanel.onExitMenu(this.owner);
	}
}
