/*
 * Makes the dialog's busy dialog visible, then turns on look-and-feel decoration, which affects
 * only JDialogs created after this call.
 */
package com.views.addPages;

import javax.swing.JDialog;

class DialogShowRunnable
   implements Runnable
{
   final SettingsDialog dialog;

   DialogShowRunnable(SettingsDialog settingsdialog)
   {
      dialog = settingsdialog;
   }

   public final void run()
   {
      SettingsDialog.getBusyDialog(dialog).setVisible(true);
      JDialog.setDefaultLookAndFeelDecorated(true);
   }
}
