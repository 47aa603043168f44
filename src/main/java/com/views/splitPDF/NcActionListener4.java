package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the panel's remove handler; holds no state.
 */
class NcActionListener4 implements ActionListener {

    final MainPanel owner;

    NcActionListener4(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        MainPanel.onRemove(owner);
    }
}
