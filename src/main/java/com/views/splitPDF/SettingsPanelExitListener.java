package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the settings panel's exit menu handler.
 */
class SettingsPanelExitListener implements ActionListener {
	final SettingsPanel owner;

	SettingsPanelExitListener(SettingsPanel owner) {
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
		// The exit helper is created on the first exit request and reused after that.
		SettingsPanel.onExitMenu(this.owner);
	}
}
