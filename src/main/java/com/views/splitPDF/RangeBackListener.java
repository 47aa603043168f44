package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the range panel's back handler; holds no state of its own.
 */
class RangeBackListener implements ActionListener {

    final RangePanel owner;

    RangeBackListener(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Hides the range panel and shows the pdf choice again; the ranges are kept.
        RangePanel.onBack(owner);
    }
}
