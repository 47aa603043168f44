/*
 * Routes the OK action to SettingsDialog.okAction for the dialog captured at construction; the
 * ActionEvent argument is not used.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogOkAction implements ActionListener
{
   final SettingsDialog dialog;

   DialogOkAction(SettingsDialog settingsdialog)
   {
      dialog = settingsdialog;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsDialog.okAction(dialog);
   }
}
