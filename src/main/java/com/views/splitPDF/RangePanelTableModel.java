/*
 * Table model whose two columns both report Integer as their class; isCellEditable answers from
 * the editable flags, which start false, so cells are read-only unless other code sets those
 * flags.
 */
package com.views.splitPDF;

import javax.swing.table.DefaultTableModel;

class RangePanelTableModel extends DefaultTableModel {
    Class[] columnClasses = {Integer.class, Integer.class};
    boolean[] editable = new boolean[2];

    final RangePanel owner;

    RangePanelTableModel(RangePanel o, Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
        this.owner = o;
    }

    @Override
    public final Class getColumnClass(int columnIndex) {
        // Any column index other than 0 or 1 throws ArrayIndexOutOfBoundsException, because both
        // arrays hold exactly two entries.
        return columnClasses[columnIndex];
    }

    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return editable[columnIndex];
    }
}
