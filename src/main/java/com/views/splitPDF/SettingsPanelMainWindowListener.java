package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the settings panel's main window menu handler.
 */
class SettingsPanelMainWindowListener implements ActionListener {
	final SettingsPanel owner;

	SettingsPanelMainWindowListener(SettingsPanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// This panel hides first, then the range panel's main window handler takes over.
		SettingsPanel.onMainWindowMenu(this.owner);
	}
}
