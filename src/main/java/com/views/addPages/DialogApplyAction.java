/*
 * Invokes SettingsDialog.applyAction for the held dialog whenever the bound control fires; event
 * details are not consulted.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogApplyAction
   implements ActionListener
{
   final SettingsDialog dialog;

   DialogApplyAction(SettingsDialog settingsdialog)
   {
      dialog = settingsdialog;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsDialog.applyAction(dialog);
   }
}
