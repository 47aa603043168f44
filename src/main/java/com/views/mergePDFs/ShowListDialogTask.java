package com.views.mergePDFs;

import javax.swing.JDialog;

import com.views.common.BusyProgressDialog;

/**
 * Runnable that lazily creates the merge dialog's busy progress dialog, parented to the
 * ConfirmDialog, then shows it.
 */
class ShowListDialogTask implements Runnable {

    /**
     * MergeWorker outer-class parent reference to forward functionality to.
     */
    final MergeWorker mergeWorker;
    /**
     * ConfirmDialog passed to the busy progress dialog as its parent.
     */
    private final ConfirmDialog outerClass;

    ShowListDialogTask(final MergeWorker mw, final ConfirmDialog cd) {
        mergeWorker = mw;
        outerClass = cd;
    }

    @Override
    public final void run() {
        // Decoration is switched off only while this dialog is shown, then restored for later
        // dialogs.
        JDialog.setDefaultLookAndFeelDecorated(false);

        if (mergeWorker.getMergeDialog().getBusyProgressDialog() == null)
            mergeWorker.getMergeDialog().setBusyProgressDialog(new BusyProgressDialog(outerClass));
        mergeWorker.getMergeDialog().getBusyProgressDialog().setVisible(true);

        JDialog.setDefaultLookAndFeelDecorated(true);
    }

}
