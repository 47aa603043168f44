/*
 * Refills the view's table, then selects one row. The selection is set after refilling so it
 * applies to the table as it stands afterwards. setRowSelectionInterval throws
 * IllegalArgumentException if row is outside the table's rows.
 */
package com.views.addPages;

import javax.swing.JTable;

class RefillTableSelectRowTask implements Runnable {
    final RefillTableWorker action;
    private final TableView book;
    private final JTable table;
    private final int row;

    RefillTableSelectRowTask(RefillTableWorker action, TableView tableView, JTable jTable, int rowIndex) {
        this.action = action;
        this.book = tableView;
        this.table = jTable;
        this.row = rowIndex;
    }

    @Override
    public final void run() {
        this.book.refillTable();
        this.table.setRowSelectionInterval(this.row, this.row);
    }
}
