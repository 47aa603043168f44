/*
 * Routes each remove action to TableView.removeAction for the view captured at construction,
 * without reading the event.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableViewRemoveAction implements ActionListener
{
   final TableView tableView;

   TableViewRemoveAction(TableView tableview)
   {
      tableView = tableview;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      TableView.removeAction(tableView);
   }
}
