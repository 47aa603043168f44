/*
 * Table model for a two-column page table. Both columns report Integer as their class, so
 * renderers and sorters treat the values as numbers, and no cell can be edited.
 */
package com.views.mergePDFs;

import javax.swing.table.DefaultTableModel;

	class PageTableModel extends DefaultTableModel {
		 
	    Class[] columnTypes = new Class[] {
	         Integer.class, Integer.class
	    };
	    
	    boolean[] editable = new boolean[] {
	         false, false
	     };
	    
	    @Override
	    public final Class getColumnClass(int columnIndex) {
	        // columnIndex must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException,
	        // and the same holds for editable below.
	        return columnTypes[columnIndex];
	    }
	
	    @Override
	    public final boolean isCellEditable(int rowIndex, int columnIndex) {
	        return editable[columnIndex];
	    }
	    
	    final PagesPanel dialog;

		PageTableModel(PagesPanel dialog, 
				Object[][] rowData, 
				Object[] columnNames) {
			super(rowData, columnNames);
			this.dialog = dialog;
		}
	}
