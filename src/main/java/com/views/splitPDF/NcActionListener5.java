package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the panel's select handler; holds no state.
 */
class NcActionListener5 implements ActionListener {

    final MainPanel owner;

    NcActionListener5(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        MainPanel.onSelect(owner);
    }
}
