/*
 * Table model with six columns whose value class and editability are fixed per column index, the
 * same for every row.
 */
package com.views.deletePages;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

class ColumnTableModel extends DefaultTableModel {
    /**
     * Column 0 holds Integer values and columns 1 to 5 hold strings, so any column index outside 0
     * to 5 throws.
     */
    Class[] columnClasses = new Class[]{
            Integer.class,
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
    };
    /**
     * Only columns 3 and 5 can be edited, in every row.
     */
    boolean[] editableColumns = new boolean[]{
            false,
            false,
            false,
            true,
            false,
            true};
    final DeletePagesTable owner;

    @Override public final Class getColumnClass(int columnIndex) {
        return columnClasses[columnIndex];
    }

    @Override public final boolean isCellEditable(int row, int column) {
        return editableColumns[column];
    }

    /**
     * Constructor
     *
     * @param columnNames column head texts
     * @param rowCount    number of rows
     */
    ColumnTableModel(DeletePagesTable deletePagesTable, Vector columnNames, int rowCount) {
        super(columnNames, rowCount);
        this.owner = deletePagesTable;
    }
}
