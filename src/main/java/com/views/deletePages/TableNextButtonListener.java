package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableNextButtonListener implements ActionListener {
    final DeletePagesTable owner;

    TableNextButtonListener(DeletePagesTable deletePagesTable) {
        this.owner = deletePagesTable;
    }

    /**
     * Every action on this button calls onNext on the table.
     */
    public final void actionPerformed(ActionEvent e) {
        // An action fires only while the button is enabled, that is, when every file has pages to
        // delete.
        owner.onNext();
    }
}
