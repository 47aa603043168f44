/*
 * On each key release in the table, passes the view and the KeyEvent to handleTableKeyReleased;
 * presses are ignored.
 */
package com.views.addPages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TableViewKeyReleasedListener extends KeyAdapter {

    final TableView owner;

    TableViewKeyReleasedListener(TableView owner) {
        this.owner = owner;
    }

    @Override
    public final void keyReleased(KeyEvent e) {
        owner.handleTableKeyReleased(owner, e);
    }
}
