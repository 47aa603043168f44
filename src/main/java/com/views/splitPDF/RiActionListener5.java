package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the fifth range panel handler.
 */
class RiActionListener5 implements ActionListener {

    final RangePanel owner;

    RiActionListener5(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        RangePanel.onAction5(owner);
    }
}
