/*
 * Table model for the pages table with six column types: column 0 holds Integers and the rest
 * Strings, and only columns 3 and 5 accept edits.
 */
package com.views.reorderPages;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

class PagesTableModel extends DefaultTableModel {
	PagesTableModel(final PagesTable owner, final Vector columnNames, final int rowCount) {
		// DefaultTableModel fills the table with rowCount rows of null values.
		super(columnNames, rowCount);
		this.owner = owner;
		this.columnClasses = new Class[] {Integer.class, String.class, String.class, String.class, String.class, String.class};
		// only columns 3 and 5 are editable
		final boolean[] editable = new boolean[6];
		editable[3] = true;
		editable[5] = true;
		this.editableColumns = editable;
	}
	/* (non-Javadoc)
	 * @see javax.swing.table.DefaultTableModel#getColumnClass(int)
	 */
	@Override
	public final Class getColumnClass(int colNumber) {
		// Both lookups index six-entry arrays, so a column number of 6 or more throws
		// ArrayIndexOutOfBoundsException whatever column names were passed in.
		return columnClasses[colNumber];
	}
	/* (non-Javadoc)
	 * @see javax.swing.table.DefaultTableModel#isCellEditable(int, int)
	 */
	@Override
	public final boolean isCellEditable(int rowNumber, int colNumber) {
		return editableColumns[colNumber];
	}
	Class[] columnClasses;
	final PagesTable owner;
	boolean[] editableColumns;
}
