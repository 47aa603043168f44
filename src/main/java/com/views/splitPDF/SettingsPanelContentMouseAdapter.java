/*
 * Forwards each mouse release to SettingsPanel.onMouseRelease for the owning settings panel; every
 * other mouse event falls to MouseAdapter's empty default methods.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse release adapter
 */
class SettingsPanelContentMouseAdapter extends MouseAdapter {

    final SettingsPanel owner;

    SettingsPanelContentMouseAdapter(SettingsPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        SettingsPanel.onMouseRelease(owner);
    }
}
