/*
 * Sends each move-down action to TableView.moveDownAction for the held view; the ActionEvent is
 * not used.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableViewMoveDownAction
   implements ActionListener
{
   final TableView tableView;

   TableViewMoveDownAction(TableView tableview)
   {
      tableView = tableview;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      TableView.moveDownAction(tableView);
   }
}
