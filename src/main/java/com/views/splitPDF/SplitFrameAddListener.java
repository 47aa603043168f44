package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action goes to the frame's add handler, not the close handler.
 */
class SplitFrameAddListener implements ActionListener {

    final SplitFrame owner;

    SplitFrameAddListener(SplitFrame o) {
        owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(final ActionEvent evt) {
        // Adds only when both a from and a to bookmark are selected; otherwise the click does
        // nothing.
        SplitFrame.onAdd(owner);
    }
}
