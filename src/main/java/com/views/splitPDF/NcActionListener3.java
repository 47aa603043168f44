package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the panel's add handler; holds no state.
 */
class NcActionListener3 implements ActionListener {

    final MainPanel owner;

    NcActionListener3(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        MainPanel.onAdd(owner);
    }
}
