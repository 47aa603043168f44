/*
 * Routes each start action to TableView.startAction for the view captured at construction; the
 * event is not consulted.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableViewStartAction
   implements ActionListener
{
   final TableView tableView;

   TableViewStartAction(TableView tableview)
   {
      tableView = tableview;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      TableView.startAction(tableView);
   }
}
