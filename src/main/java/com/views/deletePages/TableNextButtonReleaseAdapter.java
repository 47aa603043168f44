/*
 * Calls the table's onMouseReleased on every mouse release over the component it is attached to,
 * ignoring the event details.
 */
package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards the mouse release event to {@link DeletePagesTable}.
 */
class TableNextButtonReleaseAdapter extends MouseAdapter {
    final DeletePagesTable owner;

    TableNextButtonReleaseAdapter(DeletePagesTable deletePagesTable) {
        this.owner = deletePagesTable;
    }

    public final void mouseReleased(MouseEvent e) {
        owner.onMouseReleased();
    }
}
