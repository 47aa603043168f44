/*
 * Table model for TableView with six fixed columns: column 0 holds Integers and columns 1 to 5
 * hold Strings, and only columns 3 and 5 can be edited. Indexes outside 0 to 5 throw
 * ArrayIndexOutOfBoundsException from the lookup arrays.
 */
package com.views.addPages;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

final class TableModel extends DefaultTableModel {

   Class[] columnClasses = new Class[]{
           Integer.class, String.class, String.class, String.class,
           String.class, String.class
       };

   boolean[] editableColumns = {false, false, false, true, false, true};

   final TableView owner;
   
   /**
    * DefaultTableModel takes names as the column headers and i as the initial number of empty
    * rows.
    */
   TableModel(TableView owner, Vector names, int i) {
      super(names, i);
      this.owner = owner;
   }

   @Override
   public final Class getColumnClass(int column) {
       return columnClasses[column];
   }

   /**
    * returns a boolean value representing a table cell editable state.
    */
   @Override
   public final boolean isCellEditable(int rowIndex, int columnIndex) {
       return editableColumns[columnIndex];
   }
}
