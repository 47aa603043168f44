/*
 * Forwards every mouse release to SplitFrame.onMouseRelease for the owning frame; presses, clicks
 * and motion are not handled and fall to MouseAdapter's empty defaults.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens to mouse release
 */
class SplitFrameTableMouseAdapter extends MouseAdapter {

    final SplitFrame owner;

    SplitFrameTableMouseAdapter(SplitFrame o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        SplitFrame.onMouseRelease(owner);
    }
}
