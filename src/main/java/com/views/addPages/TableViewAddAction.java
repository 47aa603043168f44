/*
 * Forwards add actions to the static TableView.addAction for the table view captured at
 * construction, ignoring the event.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableViewAddAction implements ActionListener
{
   final TableView tableView;

   TableViewAddAction(TableView tableview)
   {
      tableView = tableview;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      TableView.addAction(tableView);
   }
}
