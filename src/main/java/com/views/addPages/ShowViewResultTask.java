/*
 * Closes the run's progress dialog and clears it. It then opens a ConfigWindow over the panel,
 * built from the view's pages config, config source and config options. StartTaskWorker queues it
 * once the task result has been stored.
 */
package com.views.addPages;

import java.util.Vector;

import javax.swing.JDialog;

/**
 * This class is responsible for displaying the result view
 *
 */
class ShowViewResultTask implements Runnable {

    final StartTaskWorker worker;

    private final AddPagesPanel dialog;

    /**
     *
     * @param worker
     * @param dialog
     */
    ShowViewResultTask(StartTaskWorker worker, AddPagesPanel dialog) {

        this.worker = worker;
        this.dialog = dialog;
    }

    @Override
    public final void run() {

        if (worker.getView(worker).getProgressDialog(worker.getView(worker)) != null) {
            worker.getView(worker).getProgressDialog(worker.getView(worker)).setVisible(false);
            // Cleared to null so the next run's ShowViewDialogTask builds a fresh dialog and
            // StartTaskWorker waits for that new one.
            worker.getView(worker).setProgressDialog(worker.getView(worker), (com.views.common.BusyProgressDialog) null);
        }

        // Set on before the ConfigWindow is constructed, so dialogs created from here on follow
        // the decorated default.
        JDialog.setDefaultLookAndFeelDecorated(true);
        Vector pdfPagesConfig = worker.getView(worker).getPdfPagesConfig(worker.getView(worker));

        com.views.common.ConfigWindow configWindow = new com.views.common.ConfigWindow(dialog, pdfPagesConfig, worker.getView(worker).getConfigSource(worker.getView(worker)), worker.getView(worker).getConfigOptions(worker.getView(worker)));
        configWindow.setVisible(true);
    }
}
