/*
 * Table model for the settings panel with two Integer columns.
 */
package com.views.addPages;

import javax.swing.table.DefaultTableModel;

class SettingsPanelTableModel extends DefaultTableModel {
	Class[] columnClasses = new Class[] { Integer.class, Integer.class };
	/**
	 * Both entries start false, so no cell is editable unless this array is changed; a column
	 * index past 1 throws ArrayIndexOutOfBoundsException.
	 */
	boolean[] editableColumns = new boolean[2];
	final SettingsPanel panel;

	SettingsPanelTableModel(SettingsPanel settingsPanel, Object[][] data,
			Object[] columnNames) {
		super(data, columnNames);
		panel = settingsPanel;
	}

	public final Class getColumnClass(int columnIndex) {
		return columnClasses[columnIndex];
	}

	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		return editableColumns[columnIndex];
	}
}
