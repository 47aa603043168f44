package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the PDFs press to the panel's static back-to-list handler.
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
      AddPagesPanel.backToListAction(addPagesPanel);
   }
}
