/*
 * Hides and drops the merge dialog's busy progress dialog if one exists. It then opens a
 * ConfigWindow for the ConfirmDialog, using the merge dialog's files, the parent directory of its
 * file path and its PDF password.
 */
package com.views.mergePDFs;

import java.io.File;
import java.util.Vector;

import javax.swing.JDialog;

import com.views.common.ConfigWindow;

class OpenFileDialogTask implements Runnable {

    /**
     * MergeWorker outer-class parent reference to forward functionality to.
     */
    final MergeWorker mergeWorker;
    /**
     * ConfirmDialog passed to the config window.
     */
    private final ConfirmDialog outerClass;

    OpenFileDialogTask(final MergeWorker mw, final ConfirmDialog cd) {
        mergeWorker = mw;
        outerClass = cd;
    }

    @Override
    public final void run() {
        if (mergeWorker.getMergeDialog().getBusyProgressDialog() != null) {
            mergeWorker.getMergeDialog().getBusyProgressDialog().setVisible(false);
            // Clearing the reference makes ShowListDialogTask build a new progress dialog next
            // time, since it only creates one when this field is null.
            mergeWorker.getMergeDialog().setBusyProgressDialog(null);
        }

        JDialog.setDefaultLookAndFeelDecorated(true);

        Vector files = mergeWorker.getMergeDialog().getFiles();
        String dir = new File(mergeWorker.getMergeDialog().getFilePath()).getParent();
        new ConfigWindow(outerClass, files, dir,
                mergeWorker.getMergeDialog().getPdfPassword()).setVisible(true);
    }

}
