package com.views.addPages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Calls AddPagesPanel.checkBoxStateChanged on each item-state change; the event is dropped, so the
 * panel must read the current state itself.
 */
class AddPagesPanelItemStateListener
   implements ItemListener
{
   final AddPagesPanel addPagesPanel;

   AddPagesPanelItemStateListener(AddPagesPanel addpagespanel)
   {
      addPagesPanel = addpagespanel;
   }

   public final void itemStateChanged(ItemEvent itemevent)
   {
      AddPagesPanel.checkBoxStateChanged(addPagesPanel);
   }
}
