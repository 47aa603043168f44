/*
 * Runs on the event thread to show the controller's busy dialog. It creates a BusyLabelDialog over
 * the frame on first use and reuses it after that. The default decoration flag is switched off
 * only while the dialog is built and shown, then switched back on.
 */
package com.views.addPages;

import javax.swing.JDialog;
import javax.swing.JFrame;

class ShowDialogTask implements Runnable {

    final CreatePdfWorker worker;

    private final JFrame frame;

    /**
     *
     * @param worker
     * @param frame
     */
    ShowDialogTask(CreatePdfWorker worker, JFrame frame) {

        this.worker = worker;
        this.frame = frame;
    }

    @Override
    public final void run() {

        JDialog.setDefaultLookAndFeelDecorated(false);

        if (worker.getController(worker).getBusyDialog(worker.getController(worker)) == null) {
            worker.getController(worker).setBusyDialog(worker.getController(worker), new com.views.common.BusyLabelDialog(frame));
        }

        worker.getController(worker).getBusyDialog(worker.getController(worker)).setVisible(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
    }
}
