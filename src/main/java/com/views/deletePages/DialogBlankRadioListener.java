package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Bound for its whole life to the dialog given at construction; the event is never inspected.
 */
class DialogBlankRadioListener implements ActionListener {
    final DeletePagesDialog dialog;

    DialogBlankRadioListener(DeletePagesDialog deletePagesDialog) {
        this.dialog = deletePagesDialog;
    }

    /**
     * Every action on this button calls onBlankPagesChosen on the dialog.
     */
    public final void actionPerformed(ActionEvent e) {
        dialog.onBlankPagesChosen();
    }
}
