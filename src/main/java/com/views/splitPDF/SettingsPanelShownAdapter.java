/*
 * Runs SettingsPanel.onShown for its owner each time the watched component becomes visible;
 * hidden, moved and resized events keep ComponentAdapter's no-op defaults.
 */
package com.views.splitPDF;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Component shown adapter
 */
class SettingsPanelShownAdapter extends ComponentAdapter {

    final SettingsPanel owner;

    SettingsPanelShownAdapter(SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void componentShown(ComponentEvent e) {
        SettingsPanel.onShown(owner);
    }
}
