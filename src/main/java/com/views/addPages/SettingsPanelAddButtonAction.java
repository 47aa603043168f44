/*
 * Calls addButtonActionPerformed on the held panel for each add action; unlike the other panel
 * actions, this is an instance call rather than a static helper.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsPanelAddButtonAction
   implements ActionListener
{
   final SettingsPanel settingsPanel;

   SettingsPanelAddButtonAction(SettingsPanel settingspanel)
   {
      settingsPanel = settingspanel;
   }

   public final void actionPerformed(ActionEvent actionevent)
   {
      settingsPanel.addButtonActionPerformed();
   }
}
