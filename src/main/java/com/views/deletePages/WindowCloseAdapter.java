/*
 * Calls the table's onWindowClosing when the window it is attached to is asked to close; other
 * window events are ignored.
 */
package com.views.deletePages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the window closing event to {@link DeletePagesTable}.
 */
class WindowCloseAdapter extends WindowAdapter {
    final DeletePagesTable owner;

    WindowCloseAdapter(DeletePagesTable deletePagesTable) {
        this.owner = deletePagesTable;
    }

    public final void windowClosing(WindowEvent e) {
        owner.onWindowClosing();
    }
}
