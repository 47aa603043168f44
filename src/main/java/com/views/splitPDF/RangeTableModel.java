/*
 * Two-column table model whose cells are Integers and in which only the second column can be
 * edited.
 */
package com.views.splitPDF;

import javax.swing.table.DefaultTableModel;

class RangeTableModel extends DefaultTableModel {
	/**
	 * Both arrays are indexed by column number, so a column index other than 0 or 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	Class[] columnClasses = {Integer.class, Integer.class};

	/**
	 * Row index is ignored, so column 0 is read-only in every row.
	 */
	boolean[] editableColumns = new boolean[]{false, true};

	final RangePanel owner;

	RangeTableModel(RangePanel owner, Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		this.owner = owner;
	}

	/** See {@link DefaultTableModel#getColumnClass(int)} for more details. */
	@Override
	public final Class getColumnClass(int columnIndex) {
		return this.columnClasses[columnIndex];
	}

	/** See {@link DefaultTableModel#isCellEditable(int, int)} for more details.
	 */
	@Override
	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		return this.editableColumns[columnIndex];
	}
}
