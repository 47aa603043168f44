/*
 * A table model whose two columns both report Integer as their class and are read-only, because
 * the editable array starts all false.
 */
package com.views.addPages;

import javax.swing.table.DefaultTableModel;

class SettingsTableModel extends DefaultTableModel
{
   final SettingsPanel settingsPanel;
   Class columnClasses[];
   boolean editable[];

   SettingsTableModel(SettingsPanel settingspanel, Object data[][], Object columnNames[])
   {
      super(data, columnNames);
      settingsPanel = settingspanel;
      columnClasses = (new Class[]
      {
         Integer.class, Integer.class
      });
      editable = (new boolean[2]);
   }

   public final Class getColumnClass(int i)
   {
      return columnClasses[i];
   }

   /**
    * Only the column index matters, and the row is ignored; any column index above 1 throws
    * ArrayIndexOutOfBoundsException.
    */
   public final boolean isCellEditable(int i, int j)
   {
      return editable[j];
   }
}
