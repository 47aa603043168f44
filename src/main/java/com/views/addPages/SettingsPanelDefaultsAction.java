/*
 * Triggers SettingsPanel.defaultsAction for the panel passed at construction whenever the bound
 * control fires; the event is not inspected.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsPanelDefaultsAction
   implements ActionListener
{
   final SettingsPanel settingsPanel;

   SettingsPanelDefaultsAction(SettingsPanel settingspanel)
   {
      settingsPanel = settingspanel;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      SettingsPanel.defaultsAction(settingsPanel);
   }
}
