/*
 * Also calls SettingsDialog.applyAction, just as DialogApplyAction does, so any control bound to
 * it triggers the same apply step.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogApplyOtherAction
   implements ActionListener
{
   final SettingsDialog dialog;

   DialogApplyOtherAction(SettingsDialog settingsdialog)
   {
      dialog = settingsdialog;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsDialog.applyAction(dialog);
   }
}
