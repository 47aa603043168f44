/*
 * Passes mouse releases, together with the MouseEvent, to SettingsDialog.tableMouseReleased so the
 * dialog can use the event's details; other mouse events do nothing.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogMouseAdapter extends MouseAdapter
{
   final SettingsDialog dialog;

   DialogMouseAdapter(SettingsDialog settingsdialog)
   {
      super();
      dialog = settingsdialog;
   }

   public final void mouseReleased(MouseEvent mouseevent)
   {
      SettingsDialog.tableMouseReleased(dialog, mouseevent);
   }
}
