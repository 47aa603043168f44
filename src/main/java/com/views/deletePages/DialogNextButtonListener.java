/*
 * Forwards each action on the button it is attached to to the dialog's onConfirm handler.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogNextButtonListener implements ActionListener {
    final DeletePagesDialog dialog;

    DialogNextButtonListener(DeletePagesDialog deletePagesDialog) {
        this.dialog = deletePagesDialog;
    }

    public final void actionPerformed(ActionEvent e) {
        dialog.onConfirm();
    }
}
