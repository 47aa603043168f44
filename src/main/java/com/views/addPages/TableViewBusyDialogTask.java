package com.views.addPages;

import javax.swing.JDialog;

/**
 * Creates the TableView busy dialog on first use, with frame as its parent, and shows it;
 * decoration is off only meanwhile.
 */
final class TableViewBusyDialogTask implements Runnable {

    final TableView worker;

    private final TableView frame;

    /**
     *
     * @param tableView
     * @param frame
     */
    TableViewBusyDialogTask(TableView tableView, TableView frame) {
        this.worker = tableView;
        this.frame = frame;
    }

    @Override
    public final void run() {
        JDialog.setDefaultLookAndFeelDecorated(false);

        if (worker.getBusyDialog(worker) == null) {
            worker.setBusyDialog(worker, new com.views.common.BusyLabelDialog(frame));
        }

        worker.getBusyDialog(worker).setVisible(true);

        JDialog.setDefaultLookAndFeelDecorated(true);
    }
}
