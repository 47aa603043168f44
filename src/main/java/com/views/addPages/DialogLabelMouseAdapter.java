/*
 * Calls SettingsDialog.labelMouseReleased when the mouse is released over the bound component;
 * other mouse events keep MouseAdapter's empty defaults.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogLabelMouseAdapter extends MouseAdapter
{
   final SettingsDialog dialog;

   DialogLabelMouseAdapter(SettingsDialog settingsdialog)
   {
      super();
      dialog = settingsdialog;
   }

   public final void mouseReleased(MouseEvent mouseevent)
   {
      SettingsDialog.labelMouseReleased(dialog);
   }
}
