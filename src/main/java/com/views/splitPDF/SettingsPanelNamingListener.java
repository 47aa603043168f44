/*
 * Calls SettingsPanel.onNamingChanged on every item state change, for both selection and
 * deselection, because the event's state is never examined.
 */
package com.views.splitPDF;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SettingsPanelNamingListener implements ItemListener {

    final SettingsPanel owner;

    SettingsPanelNamingListener(SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        SettingsPanel.onNamingChanged(owner);
    }
}
