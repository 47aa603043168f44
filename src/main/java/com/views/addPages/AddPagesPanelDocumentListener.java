/*
 * Reports every kind of document change (inserted text, removed text or an attribute change) to
 * AddPagesPanel.inputChanged for the held panel, so the panel reacts the same way to all three.
 */
package com.views.addPages;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class AddPagesPanelDocumentListener
   implements DocumentListener
{
   final AddPagesPanel addPagesPanel;

   AddPagesPanelDocumentListener(AddPagesPanel addpagespanel)
   {
      addPagesPanel = addpagespanel;
   }

   public final void changedUpdate(DocumentEvent documentevent)
   {
      AddPagesPanel.inputChanged(addPagesPanel);
   }

   public final void insertUpdate(DocumentEvent documentevent)
   {
      AddPagesPanel.inputChanged(addPagesPanel);
   }

   public final void removeUpdate(DocumentEvent documentevent)
   {
      AddPagesPanel.inputChanged(addPagesPanel);
   }
}
