/*
 * Starts a RefillTableWorker when the mouse is released on a button cell. The worker acts on the
 * row TableView reports as highlighted, not on the event's position. The mode given at
 * construction is the button's column and is passed on to the worker.
 */
package com.views.addPages;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;

class RowHighlightMouseListener implements MouseListener {
   final ButtonCellPanel cellPanel;
   private final int mode;
   private final JTable table;
   private final TableView tableView;

   RowHighlightMouseListener(
         ButtonCellPanel buttoncellpanel, TableView tableview, JTable jtable, int i) 
   {
      cellPanel = buttoncellpanel;
      tableView = tableview;
      table = jtable;
      mode = i;
   }

   public final void mouseClicked(MouseEvent mouseevent) {
   }

   public final void mouseEntered(MouseEvent mouseevent) {
   }

   public final void mouseExited(MouseEvent mouseevent) {
   }

   public final void mousePressed(MouseEvent mouseevent) {
   }

   public final void mouseReleased(MouseEvent mouseevent) {
      int i = tableView.getRowIndexToHighlight();
      // With no highlighted row (-1), or on the last row, whose button is hidden, nothing happens.
      if(i == -1 || i == table.getRowCount() - 1) {
         return;
      } else {
         table.setRowSelectionInterval(i, i);
         String s = (String)table.getValueAt(i, 1);
         (new RefillTableWorker(this, tableView, s, table, i, mode)).execute();
         return;
      }
   }
}
