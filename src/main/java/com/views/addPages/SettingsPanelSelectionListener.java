/*
 * Keeps the panel's remove button enabled exactly while its table has at least one selected row.
 * It re-checks on every selection change, including events fired while the selection is still
 * adjusting.
 */
package com.views.addPages;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SettingsPanelSelectionListener
   implements ListSelectionListener
{
   final SettingsPanel settingsPanel;

   SettingsPanelSelectionListener(SettingsPanel settingspanel)
   {
      settingsPanel = settingspanel;
   }

   public final void valueChanged(ListSelectionEvent listselectionevent)
   {
      if(SettingsPanel.getTable(settingsPanel).getSelectedRowCount() > 0)
         SettingsPanel.getRemoveButton(settingsPanel).setEnabled(true);
      else
         SettingsPanel.getRemoveButton(settingsPanel).setEnabled(false);
   }
}
