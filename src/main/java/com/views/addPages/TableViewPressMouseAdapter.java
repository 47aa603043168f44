/*
 * Calls TableView.tableMousePressed on each mouse press over the bound component; the event and
 * the other mouse callbacks go unused.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableViewPressMouseAdapter extends MouseAdapter
{
   final TableView tableView;

   TableViewPressMouseAdapter(TableView tableview)
   {
      super();
      tableView = tableview;
   }

   public final void mousePressed(MouseEvent mouseevent)
   {
      TableView.tableMousePressed(tableView);
   }
}
