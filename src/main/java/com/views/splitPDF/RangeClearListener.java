package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the range panel's clear handler; holds no state.
 */
class RangeClearListener implements ActionListener {

    final RangePanel owner;

    RangeClearListener(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Empties the range list; the sliders keep their values.
        RangePanel.onClear(owner);
    }
}
