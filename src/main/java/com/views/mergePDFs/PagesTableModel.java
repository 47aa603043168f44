/*
 * Two-column table model for the pages panel whose columns both report Integer and are read-only.
 */
package com.views.mergePDFs;

import javax.swing.table.DefaultTableModel;

class PagesTableModel extends DefaultTableModel
{
    /**
     * A new boolean array starts all false, so isCellEditable returns false for both columns
     * unless an element is later set to true.
     */
    boolean[] editable = new boolean[2];
    Class[] columnClasses = new Class[] {Integer.class, Integer.class};

    final PagesPanel owner;

    PagesTableModel(PagesPanel owner, Object[][] data, Object[] columnNames)
    {
        super(data, columnNames);
        this.owner = owner;
    }

    @Override
    public final Class getColumnClass(int column)
    {
        return columnClasses[column];
    }

    @Override
    public final boolean isCellEditable(int row, int column)
    {
        return this.editable[column];
    }
}
