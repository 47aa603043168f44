package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the settings panel's back handler.
 */
class SettingsPanelBackListener implements ActionListener {

    final SettingsPanel owner;

    SettingsPanelBackListener(final SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Same as closing the window: this panel hides and the range panel returns.
        SettingsPanel.onBack(owner);
    }
}
