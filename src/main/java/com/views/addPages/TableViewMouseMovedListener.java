/*
 * On every mouse move without a button held, passes the view and the event to
 * handleTableMouseMoved.
 */
package com.views.addPages;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class TableViewMouseMovedListener extends MouseMotionAdapter {

    final TableView owner;

    TableViewMouseMovedListener(TableView owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseMoved(MouseEvent e) {
        owner.handleTableMouseMoved(owner, e);
    }
}
