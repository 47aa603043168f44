package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the settings panel's third button handler.
 */
class LzActionListener3 implements ActionListener {

    final SettingsPanel owner;

    LzActionListener3(final SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsPanel.onButton3(owner);
    }
}
