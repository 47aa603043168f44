/*
 * Routes each browse action to AddPagesPanel.browseAction for the panel supplied at construction,
 * discarding the event object.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddPagesPanelBrowseAction
   implements ActionListener
{
   final AddPagesPanel addPagesPanel;

   AddPagesPanelBrowseAction(AddPagesPanel addpagespanel)
   {
      addPagesPanel = addpagespanel;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      AddPagesPanel.browseAction(addPagesPanel);
   }
}
