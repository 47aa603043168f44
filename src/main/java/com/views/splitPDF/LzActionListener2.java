package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the settings panel's second button handler.
 */
class LzActionListener2 implements ActionListener {

    final SettingsPanel owner;

    LzActionListener2(final SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsPanel.onButton2(owner);
    }
}
