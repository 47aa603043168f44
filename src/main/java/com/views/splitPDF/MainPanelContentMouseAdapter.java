/*
 * Reacts only to mouse releases and forwards each one to MainPanel.onMouseRelease for its owner
 * panel; presses, clicks and movement fall through to MouseAdapter's empty defaults.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens to mouse release
 */
class MainPanelContentMouseAdapter extends MouseAdapter {

    final MainPanel owner;

    MainPanelContentMouseAdapter(MainPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void mouseReleased(final MouseEvent e) {
        MainPanel.onMouseRelease(owner);
    }
}
