package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the settings panel's browse handler.
 */
class SettingsPanelBrowseListener implements ActionListener {

    final SettingsPanel owner;

    SettingsPanelBrowseListener(final SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The chooser is modal, so this returns only after the user picks a folder or cancels.
        SettingsPanel.onBrowse(owner);
    }
}
