/*
 * Table model for the merge frame's file list with six columns of fixed types, where only columns
 * 3 and 5 accept edits.
 */
package com.views.mergePDFs;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

class MainWindowTableModel extends DefaultTableModel
{
    /**
     * Both arrays are indexed by column and hold exactly six entries, so a column index of 6 or
     * more throws ArrayIndexOutOfBoundsException.
     */
    boolean[] editable = {false, false, false, true, false, true};
    /**
     * Column 0 reports Integer and the other five report String.
     */
    Class[] columnClasses = {Integer.class, String.class, String.class, String.class, String.class, String.class};
    final MergeFrame owner;

    MainWindowTableModel(MergeFrame owner, Vector columnNames, int rowCount)
    {
        super(columnNames, rowCount);
        this.owner = owner;
    }

    @Override
    public final Class getColumnClass(int column)
    {
        return this.columnClasses[column];
    }

    @Override
    public final boolean isCellEditable(int row, int column)
    {
        return this.editable[column];
    }
}
