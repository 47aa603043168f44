package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its menu item's action to the range panel's main window menu handler.
 */
class RangeMainWindowListener implements ActionListener {

    final RangePanel owner;

    RangeMainWindowListener(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Closes the range, settings and bookmarks windows and returns to the main window.
        RangePanel.onMainWindowMenu(owner);
    }
}
