package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the settings panel's start handler.
 */
class SettingsPanelStartListener implements ActionListener {

    final SettingsPanel owner;

    SettingsPanelStartListener(final SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Blank folders are refused inside the handler, so the menu path gets the same check.
        SettingsPanel.onStart(owner);
    }
}
