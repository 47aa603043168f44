package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the range panel's next handler; holds no state.
 */
class RangeNextListener implements ActionListener {

    final RangePanel owner;

    RangeNextListener(final RangePanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // An empty list is refused; otherwise the ranges are saved and the settings are shown.
        RangePanel.onNext(owner);
    }
}
