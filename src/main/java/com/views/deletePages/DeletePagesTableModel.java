/*
 * Table model with two columns reported as Integer and never editable; column indexes above 1
 * throw.
 */
package com.views.deletePages;

import javax.swing.table.DefaultTableModel;

class DeletePagesTableModel extends DefaultTableModel {
	Class[] columnClasses = { Integer.class, Integer.class };
	/**
	 * A new boolean array is all false, so every cell is read-only.
	 */
	boolean[] editableColumns = new boolean[2];

	final DeletePagesPanel owner;

	DeletePagesTableModel(DeletePagesPanel owner, Object[][] tableData, Object[] columnNames) {
		super(tableData, columnNames);
		this.owner = owner;
	}

	@Override
	public final Class getColumnClass(int columnIndex) {
		return columnClasses[columnIndex];
	}

	@Override
	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		return editableColumns[columnIndex];
	}
}
