package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the main panel's main window menu handler, dropping the event.
 */
class MainPanelMainWindowListener implements ActionListener {
	final MainPanel owner;

	MainPanelMainWindowListener(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The menu item leaves the tool the same way as the back button.
		MainPanel.onMainWindowMenu(this.owner);
	}
}
