package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the settings panel's exit menu handler.
 */
class SettingsPanelExitListener implements ActionListener {
	final SettingsPanel thisWindowClosing;

	SettingsPanelExitListener(SettingsPanel thisWindowClosing) {
		super();
		this.thisWindowClosing = thisWindowClosing;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details.</p>
	 */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		SettingsPanel.onExitMenu(this.thisWindowClosing);
	}
}
