package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the sixth range panel handler.
 */
class RiActionListener6 implements ActionListener {

    final RangePanel owner;

    RiActionListener6(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        RangePanel.onAction6(owner);
    }
}
