package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handles only mouse release and passes it to the settings panel's several-pages release handler.
 */
class SettingsPanelMouseReleaseListener extends MouseAdapter {
	final SettingsPanel panel;

	SettingsPanelMouseReleaseListener(SettingsPanel settingsPanel) {
		panel = settingsPanel;
	}

	public final void mouseReleased(MouseEvent event) {
		SettingsPanel.handleSeveralPagesMouseRelease(panel);
	}
}
