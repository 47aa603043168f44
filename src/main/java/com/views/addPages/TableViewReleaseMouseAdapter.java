/*
 * Calls TableView.tableMouseReleased on each mouse release over the bound component; presses,
 * clicks and the event itself are ignored.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableViewReleaseMouseAdapter extends MouseAdapter
{
   final TableView tableView;

   TableViewReleaseMouseAdapter(TableView tableview)
   {
      super();
      tableView = tableview;
   }

   public final void mouseReleased(MouseEvent mouseevent)
   {
      TableView.tableMouseReleased(tableView);
   }
}
