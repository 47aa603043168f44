/*
 * On mouse press, calls the view's handleTableMousePressed with the view itself; the MouseEvent is
 * not forwarded.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableViewMousePressedListener extends MouseAdapter {

    final TableView owner;

    TableViewMousePressedListener(TableView owner) {
        this.owner = owner;
    }

    @Override
    public final void mousePressed(MouseEvent me) {
        owner.handleTableMousePressed(owner);
    }
}
