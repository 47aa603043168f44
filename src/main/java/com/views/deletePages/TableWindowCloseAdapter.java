package com.views.deletePages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the window closing event to {@link DeletePagesTable}.
 */
class TableWindowCloseAdapter extends WindowAdapter {
    final DeletePagesTable owner;

    TableWindowCloseAdapter(DeletePagesTable deletePagesTable) {
        this.owner = deletePagesTable;
    }

    /**
     * Any closing of the window goes through onWindowClosing on the table.
     */
    public final void windowClosing(WindowEvent e) {
        owner.onWindowClosing();
    }
}
