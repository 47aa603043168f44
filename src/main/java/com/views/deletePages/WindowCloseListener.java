/*
 * Calls the panel's closeWindow when the window it is attached to is asked to close; other window
 * events are ignored.
 */
package com.views.deletePages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the window closing event to {@link DeletePagesPanel}.
 */
class WindowCloseListener extends WindowAdapter {
    final DeletePagesPanel owner;

    WindowCloseListener(final DeletePagesPanel deletePagesPanel) {
        this.owner = deletePagesPanel;
    }

    public final void windowClosing(WindowEvent e) {
        owner.closeWindow();
    }
}
