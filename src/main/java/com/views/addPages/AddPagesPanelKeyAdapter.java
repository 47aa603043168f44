/*
 * Calls AddPagesPanel.inputChanged after every key release, matching the document listener; only
 * keyReleased is overridden, so presses and typed keys do nothing.
 */
package com.views.addPages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AddPagesPanelKeyAdapter extends KeyAdapter
{
   final AddPagesPanel addPagesPanel;

   AddPagesPanelKeyAdapter(AddPagesPanel addpagespanel)
   {
      super();
      addPagesPanel = addpagespanel;
   }

   public final void keyReleased(KeyEvent keyevent)
   {
      AddPagesPanel.inputChanged(addPagesPanel);
   }
}
