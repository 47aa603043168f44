/*
 * Forwards each remove action to SettingsPanel.removeAction for the panel captured at
 * construction, ignoring the event.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsPanelRemoveAction
   implements ActionListener
{
   final SettingsPanel settingsPanel;

   SettingsPanelRemoveAction(SettingsPanel settingspanel)
   {
      settingsPanel = settingspanel;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsPanel.removeAction(settingsPanel);
   }
}
