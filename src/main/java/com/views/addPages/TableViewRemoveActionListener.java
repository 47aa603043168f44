/*
 * Turns each action event into a call to the view's handleRemoveAction, passing the view itself;
 * the event is unused.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableViewRemoveActionListener implements ActionListener {

    final TableView owner;

    TableViewRemoveActionListener(TableView owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.handleRemoveAction(owner);
    }
}
