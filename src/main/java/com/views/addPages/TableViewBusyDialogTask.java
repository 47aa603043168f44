/*
 * Event-thread task that shows the TableView's busy dialog, creating a BusyLabelDialog parented to
 * the given view on first use. The decoration default is off only while the dialog is created and
 * shown.
 */
package com.views.addPages;

import javax.swing.JDialog;

final class TableViewBusyDialogTask implements Runnable {

    final TableView view;

    private final TableView frame;

    /**
     *
     * @param tableView
     * @param frame
     */
    TableViewBusyDialogTask(TableView tableView, TableView frame) {
        this.view = tableView;
        this.frame = frame;
    }

    @Override
    public final void run() {
        JDialog.setDefaultLookAndFeelDecorated(false);

        if (view.getBusyDialog(view) == null) {
            view.setBusyDialog(view, new com.views.common.BusyLabelDialog(frame));
        }

        view.getBusyDialog(view).setVisible(true);

        JDialog.setDefaultLookAndFeelDecorated(true);
    }
}
