package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the first range panel handler; holds no state of its own.
 */
class RiActionListener1 implements ActionListener {

    final RangePanel owner;

    RiActionListener1(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        RangePanel.onAction1(owner);
    }
}
