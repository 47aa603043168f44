/*
 * Passes combo-box item events to AddPagesPanel.comboBoxStateChanged, and unlike most listeners
 * here it passes the event too, so the panel sees its details.
 */
package com.views.addPages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class AddPagesPanelItemListener
   implements ItemListener
{
   final AddPagesPanel addPagesPanel;

   AddPagesPanelItemListener(AddPagesPanel addpagespanel)
   {
      addPagesPanel = addpagespanel;
   }

   public final void itemStateChanged(ItemEvent itemevent)
   {
      AddPagesPanel.comboBoxStateChanged(addPagesPanel, itemevent);
   }
}
