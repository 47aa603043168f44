package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the settings panel's first button handler.
 */
class LzActionListener1 implements ActionListener {

    final SettingsPanel owner;

    LzActionListener1(final SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        SettingsPanel.onButton1(owner);
    }
}
