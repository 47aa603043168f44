package com.views.mergePDFs;

import javax.swing.JDialog;

import com.views.common.BusyLabelDialog;

/**
 * Runnable that lazily creates the busy label dialog on first use and shows it; meant to be queued
 * on the event thread.
 */
class ShowDialogTask implements Runnable {

    /**
     * MergeFrame outer-class parent reference to forward functionality to.
     */
    final MergeFrame mergeFrame;
    /**
     * MergeFrame passed to the busy label dialog as its parent.
     */
    private final MergeFrame parent;

    ShowDialogTask(final MergeFrame mergeFrame, final MergeFrame parent) {
        this.mergeFrame = mergeFrame;
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Decoration is switched off only while the dialog is built and shown, then switched back
        // on for later dialogs.
        JDialog.setDefaultLookAndFeelDecorated(false);

        if (mergeFrame.getBusyLabelDialog() == null) mergeFrame.setBusyLabelDialog(new BusyLabelDialog(parent));
        mergeFrame.getBusyLabelDialog().setVisible(true);

        JDialog.setDefaultLookAndFeelDecorated(true);

    }

}
