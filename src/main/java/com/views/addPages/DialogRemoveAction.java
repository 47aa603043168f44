/*
 * Hands each remove action to SettingsDialog.removeAction for the stored dialog; the event object
 * is not examined.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogRemoveAction
   implements ActionListener
{
   final SettingsDialog dialog;

   DialogRemoveAction(SettingsDialog settingsdialog)
   {
      dialog = settingsdialog;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsDialog.removeAction(dialog);
   }
}
