package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens to the mouse release event and executes the {@link DeletePagesPanel#onMouseReleased()}.
 */
class PanelOkButtonReleaseAdapter extends MouseAdapter {
    final DeletePagesPanel panel;

    /**
     * Constructor
     *
     * @param deletePagesPanel instance of {@link DeletePagesPanel}
     */
    PanelOkButtonReleaseAdapter(DeletePagesPanel deletePagesPanel) {
        this.panel = deletePagesPanel;
    }

    /**
     * Call {@link DeletePagesPanel#onMouseReleased()}.
     *
     * @param e the mouse release event
     */
    public final void mouseReleased(MouseEvent e) {
        // A release reaches a mouse listener even on a disabled button, which an ActionListener
        // never sees.
        panel.onMouseReleased();
    }
}
