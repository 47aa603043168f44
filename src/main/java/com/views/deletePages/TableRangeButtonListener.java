/*
 * Forwards each action on the button it is attached to to the table's onSetRange method, passing
 * no event data.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableRangeButtonListener implements ActionListener {
    final DeletePagesTable owner;

    TableRangeButtonListener(DeletePagesTable deletePagesTable) {
        this.owner = deletePagesTable;
    }

    /**
     * Call {@link DeletePagesTable#onSetRange()}.
     *
     * @param e the ActionEvent
     */
    public final void actionPerformed(ActionEvent e) {
        owner.onSetRange();
    }
}
