/*
 * Forwards mouse releases to MainPanel.onPathMouseRelease, which is a separate handler from the
 * content adapter's onMouseRelease; other mouse events use MouseAdapter's empty defaults.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens to mouse release
 */
class MainPanelPathMouseAdapter extends MouseAdapter {

    final MainPanel owner;

    MainPanelPathMouseAdapter(MainPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void mouseReleased(final MouseEvent e) {
        MainPanel.onPathMouseRelease(owner);
    }
}
