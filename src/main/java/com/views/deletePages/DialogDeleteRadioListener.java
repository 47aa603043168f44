package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Bound for its whole life to the dialog given at construction; the event is never inspected.
 */
class DialogDeleteRadioListener implements ActionListener {
    final DeletePagesDialog dialog;

    DialogDeleteRadioListener(DeletePagesDialog deletePagesDialog) {
        this.dialog = deletePagesDialog;
    }

    /**
     * Every action on this button calls onDeletePagesChosen on the dialog.
     */
    public final void actionPerformed(ActionEvent e) {
        dialog.onDeletePagesChosen();
    }
}
