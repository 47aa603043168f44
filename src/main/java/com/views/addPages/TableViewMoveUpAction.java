/*
 * Sends each move-up action to TableView.moveUpAction for the held view; the ActionEvent is not
 * used.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableViewMoveUpAction
   implements ActionListener
{
   final TableView tableView;

   TableViewMoveUpAction(TableView tableview)
   {
      tableView = tableview;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      TableView.moveUpAction(tableView);
   }
}
