package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the fourth range panel handler; holds no state.
 */
class RiActionListener4 implements ActionListener {

    final RangePanel owner;

    RiActionListener4(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        RangePanel.onAction4(owner);
    }
}
