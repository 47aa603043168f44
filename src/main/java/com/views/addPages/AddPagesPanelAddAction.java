package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Add press to the panel's static add handler.
 */
class AddPagesPanelAddAction
   implements ActionListener
{
   final AddPagesPanel addPagesPanel;

   AddPagesPanelAddAction(AddPagesPanel addpagespanel)
   {
      addPagesPanel = addpagespanel;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      AddPagesPanel.addAction(addPagesPanel);
   }
}
