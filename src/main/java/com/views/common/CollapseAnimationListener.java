/*
 * Timer listener that shrinks a BusyProgressDialog by 5 pixels per tick while its height exceeds
 * the collapsed height, then stops the timer and clears the dialog's timer field.
 */
package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CollapseAnimationListener implements ActionListener {
    final BusyProgressDialog busyDialog;
    private final BusyProgressDialog dialog;

    CollapseAnimationListener(BusyProgressDialog busyDialog, BusyProgressDialog dialog) {
        this.busyDialog = busyDialog;
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Shrinks the dialog step by step until it reaches the collapsed height
        if (this.dialog.getHeight() > BusyProgressDialog.getTargetHeight(this.busyDialog)) {
            this.dialog.setSize(this.dialog.getWidth(), this.dialog.getHeight() - 5);
        } else {
            // Clearing the field to null lets the next animate call start a new timer.
            BusyProgressDialog.getAnimationTimer(this.busyDialog).stop();
            BusyProgressDialog.setAnimationTimer(this.busyDialog, null);
        }
    }
}
