package com.views.deletePages;

import javax.swing.table.DefaultTableModel;

/**
 * Table model with two Integer columns; only the second column is editable.
 */
class IntegerTableModel extends DefaultTableModel {
    Class[] columnClasses = new Class[]{
            Integer.class,
            Integer.class,};
    boolean[] editableColumns = new boolean[]{
            false,
            true};
    final DeletePagesPanel owner;

    /**
     * columnIndex must be 0 or 1, since the class array has two entries.
     */
    @Override public final Class getColumnClass(int columnIndex) {
        return columnClasses[columnIndex];
    }

    /**
     * col must be 0 or 1; only column 1 can be edited.
     */
    @Override public final boolean isCellEditable(int row, int col) {
        return editableColumns[col];
    }

    /**
     * Constructor
     *
     * @param data  table data
     * @param title column title text
     */
    IntegerTableModel(DeletePagesPanel deletePagesPanel, Object[][] data, Object[] title) {
        super(data, title);
        this.owner = deletePagesPanel;
    }
}
