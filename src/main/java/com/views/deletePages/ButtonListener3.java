package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener3 implements ActionListener {
    final DeletePagesDialog dialog;

    ButtonListener3(DeletePagesDialog deletePagesDialog) {
        this.dialog = deletePagesDialog;
    }

    /**
     * Every action on this button calls onAddRow on the dialog.
     */
    public final void actionPerformed(ActionEvent e) {
        dialog.onAddRow();
    }
}
