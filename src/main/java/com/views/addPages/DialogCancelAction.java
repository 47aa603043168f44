/*
 * Forwards action events to SettingsDialog.cancelAction with the dialog captured at construction,
 * ignoring the event's source and command.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCancelAction implements ActionListener
{
   final SettingsDialog dialog;

   DialogCancelAction(SettingsDialog settingsdialog)
   {
      dialog = settingsdialog;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsDialog.cancelAction(dialog);
   }
}
