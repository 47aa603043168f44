package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its menu item's action to the range panel's exit menu handler.
 */
class RangeExitListener implements ActionListener {

    final RangePanel owner;

    RangeExitListener(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Exits through AppUtils, which is created on first use.
        RangePanel.onExitMenu(owner);
    }
}
