/*
 * Runs TableView.closeWindow when the window is asked to close; other window events keep
 * WindowAdapter's empty handlers.
 */
package com.views.addPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class TableViewWindowAdapter extends WindowAdapter
{
   final TableView tableView;

   TableViewWindowAdapter(TableView tableview)
   {
      super();
      tableView = tableview;
   }

   public final void windowClosing(WindowEvent windowevent)
   {
      TableView.closeWindow(tableView);
   }
}
