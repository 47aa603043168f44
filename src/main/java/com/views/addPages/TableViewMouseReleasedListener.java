/*
 * On mouse release, passes the view and the MouseEvent to handleTableMouseReleased; presses and
 * clicks are ignored here.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableViewMouseReleasedListener extends MouseAdapter {

    final TableView owner;

    TableViewMouseReleasedListener(TableView owner) {

        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent me) {
        owner.handleTableMouseReleased(owner, me);
    }
}
