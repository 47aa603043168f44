/*
 * Hands every mouse press to the settings panel's static handler, ignoring the event.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SettingsPanelPressMouseListener extends MouseAdapter {
	final SettingsPanel panel;

	SettingsPanelPressMouseListener(SettingsPanel settingsPanel) {
		panel = settingsPanel;
	}

	public final void mousePressed(MouseEvent event) {
		SettingsPanel.handleMousePressed(panel);
	}
}
