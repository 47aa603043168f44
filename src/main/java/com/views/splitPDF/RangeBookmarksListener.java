package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the range panel's bookmarks handler; holds no state.
 */
class RangeBookmarksListener implements ActionListener {

    final RangePanel owner;

    RangeBookmarksListener(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Opens the bookmarks helper; this panel stays disabled while the helper is open.
        RangePanel.onBookmarks(owner);
    }
}
