package com.views.deletePages;

import javax.swing.JDialog;

import com.views.common.BusyProgressDialog;

/**
 * A Runnable that creates the BusyProgressDialog if null, and shows it
 * with the look and feel decoration turned off.
 *
 * @see BusyProgressDialog
 */
class ShowDialogTask implements Runnable {
    final DeletePagesWorker owner;
    private final DeletePagesController controller;

    /**
     * Constructor
     *
     * @param owner      the instance of {@link DeletePagesWorker}, used to access its owner's busyDialog field
     * @param controller the instance of {@link DeletePagesController}, used to create a new BusyProgressDialog with it
     */
    ShowDialogTask(final DeletePagesWorker owner, final DeletePagesController controller) {
        this.owner = owner;
        this.controller = controller;
    }

    /**
     * Decoration is turned off only while the dialog is built and shown, then turned back on for
     * later dialogs.
     */
    @Override public final void run() {
        JDialog.setDefaultLookAndFeelDecorated(false);
        // The dialog is created once and reused on later runs.
        if (owner.owner.busyDialog == null)
            owner.owner.busyDialog = new BusyProgressDialog(controller);
        owner.owner.busyDialog.setVisible(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
    }
}
