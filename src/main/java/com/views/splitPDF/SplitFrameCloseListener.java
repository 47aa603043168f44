package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action goes to the frame's close handler, not the add handler.
 */
class SplitFrameCloseListener implements ActionListener {

    final SplitFrame owner;

    SplitFrameCloseListener(SplitFrame o) {
        owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(final ActionEvent evt) {
        // Same path as closing the window, so both hand control back to the range panel.
        SplitFrame.onClose(owner);
    }
}
