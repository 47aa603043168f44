package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handles only mouse release and passes it to the settings panel's table release handler.
 */
class SettingsPanelReleaseMouseListener extends MouseAdapter {
	final SettingsPanel panel;

	SettingsPanelReleaseMouseListener(SettingsPanel settingsPanel) {
		panel = settingsPanel;
	}

	public final void mouseReleased(MouseEvent event) {
		SettingsPanel.handleTableMouseRelease(panel);
	}
}
