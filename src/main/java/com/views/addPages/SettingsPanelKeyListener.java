/*
 * Hands each key release, together with its event, to the settings panel's static key handler.
 */
package com.views.addPages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SettingsPanelKeyListener extends KeyAdapter {
	final SettingsPanel panel;

	SettingsPanelKeyListener(SettingsPanel settingsPanel) {
		panel = settingsPanel;
	}

	public final void keyReleased(KeyEvent event) {
		SettingsPanel.handleKeyReleased(panel, event);
	}
}
