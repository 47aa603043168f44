package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener4 implements ActionListener {
    final DeletePagesDialog dialog;

    ButtonListener4(DeletePagesDialog deletePagesDialog) {
        this.dialog = deletePagesDialog;
    }

    /**
     * Every action on this button calls onRemoveRow on the dialog.
     */
    public final void actionPerformed(ActionEvent e) {
        dialog.onRemoveRow();
    }
}
