/*
 * Delegates the settings action to AddPagesPanel.settingsAction for the panel captured at
 * construction; the ActionEvent is never read.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddPagesPanelSettingsAction
   implements ActionListener
{
   final AddPagesPanel addPagesPanel;

   AddPagesPanelSettingsAction(AddPagesPanel addpagespanel)
   {
      addPagesPanel = addpagespanel;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      AddPagesPanel.settingsAction(addPagesPanel);
   }
}
