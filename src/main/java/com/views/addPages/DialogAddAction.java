/*
 * Sends each add action to the static SettingsDialog.addAction, passing the dialog held since
 * construction; the event is unused.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogAddAction implements ActionListener
{
   final SettingsDialog dialog;

   DialogAddAction(SettingsDialog settingsdialog)
   {
      dialog = settingsdialog;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsDialog.addAction(dialog);
   }
}
