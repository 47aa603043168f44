/*
 * Event-thread task that shows the panel's progress dialog, creating a BusyProgressDialog over the
 * given panel if none exists. Setting it here is what lets StartTaskWorker's wait loop end,
 * because that loop spins until the view holds a progress dialog.
 */
package com.views.addPages;

import javax.swing.JDialog;

class ShowViewDialogTask implements Runnable {

    final StartTaskWorker worker;

    private final AddPagesPanel dialog;

    /**
     *
     * @param worker
     * @param dialog
     */
    ShowViewDialogTask(StartTaskWorker worker, AddPagesPanel dialog) {

        this.worker = worker;
        this.dialog = dialog;
    }

    @Override
    public final void run() {

        JDialog.setDefaultLookAndFeelDecorated(false);

        if (worker.getView(worker).getProgressDialog(worker.getView(worker)) == null) {
            worker.getView(worker).setProgressDialog(worker.getView(worker), new com.views.common.BusyProgressDialog(dialog));
        }

        worker.getView(worker).getProgressDialog(worker.getView(worker)).setVisible(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
    }
}
