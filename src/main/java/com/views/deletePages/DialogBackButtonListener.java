/*
 * Forwards each action on the button it is attached to to the dialog's onCancel handler.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogBackButtonListener implements ActionListener {
    final DeletePagesDialog dialog;

    DialogBackButtonListener(DeletePagesDialog deletePagesDialog) {
        this.dialog = deletePagesDialog;
    }

    public final void actionPerformed(ActionEvent e) {
        dialog.onCancel();
    }
}
