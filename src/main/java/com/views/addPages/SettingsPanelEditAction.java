/*
 * Hands each edit action to SettingsPanel.editAction with the stored panel; nothing from the
 * ActionEvent is passed along.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsPanelEditAction
   implements ActionListener
{
   final SettingsPanel settingsPanel;

   SettingsPanelEditAction(SettingsPanel settingspanel)
   {
      settingsPanel = settingspanel;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsPanel.editAction(settingsPanel);
   }
}
