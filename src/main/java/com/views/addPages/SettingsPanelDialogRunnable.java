/*
 * Builds a new SettingsDialog owned by the parent panel, fills it with the other panel's dialog
 * data and shows it; each run creates a fresh dialog.
 */
package com.views.addPages;

class SettingsPanelDialogRunnable
   implements Runnable
{
   private final SettingsPanel parent;
   final SettingsPanel settingsPanel;

   SettingsPanelDialogRunnable(SettingsPanel settingspanel, SettingsPanel parentPanel)
   {
      settingsPanel = settingspanel;
      parent = parentPanel;
   }

   public final void run()
   {
      (new SettingsDialog(parent, SettingsPanel.getDialogData(settingsPanel))).setVisible(true);
   }
}
