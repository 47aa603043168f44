/*
 * Any action event on this listener calls handleStartItemAction on the view with the view as
 * argument; the event is ignored.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes start clicks to the owning TableView.
 */
final class TableViewSaveActionListener implements ActionListener {

    final TableView owner;

    TableViewSaveActionListener(TableView owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.handleStartItemAction(owner);
    }
}
