/*
 * Keeps the remove button enabled only while the table has at least one selected row; every
 * selection event, including adjusting ones, checks the count again.
 */
package com.views.addPages;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class TableViewSelectionListener implements ListSelectionListener {

    final TableView tableView;

    TableViewSelectionListener(TableView tableView) {
        this.tableView = tableView;
    }

    @Override
    public final void valueChanged(ListSelectionEvent lse) {

        if (tableView.getTable(tableView).getSelectedRowCount() > 0) {
            tableView.getRemoveButton(tableView).setEnabled(true);
        } else {
            tableView.getRemoveButton(tableView).setEnabled(false);
        }
    }
}
