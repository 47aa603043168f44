/*
 * Notifies SettingsPanel.spinnerStateChanged on every spinner change; the ChangeEvent is dropped,
 * so the panel must read the spinner value itself.
 */
package com.views.addPages;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SettingsPanelSpinnerChangeListener
   implements ChangeListener
{
   final SettingsPanel settingsPanel;

   SettingsPanelSpinnerChangeListener(SettingsPanel settingspanel)
   {
      settingsPanel = settingspanel;
   }

   public final void stateChanged(ChangeEvent changeevent)
   {
      SettingsPanel.spinnerStateChanged(settingsPanel);
   }
}
