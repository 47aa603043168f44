/*
 * Passes every action event to the settings panel's static OK handler, ignoring the event itself.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsPanelActionListener implements ActionListener {
	final SettingsPanel panel;

	SettingsPanelActionListener(SettingsPanel settingsPanel) {
		panel = settingsPanel;
	}

	public final void actionPerformed(ActionEvent event) {
		SettingsPanel.handleOkAction(panel);
	}
}
