package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse release adapter
 */
class LzMouseReleaseAdapter extends MouseAdapter {

    final SettingsPanel owner;

    LzMouseReleaseAdapter(SettingsPanel o) {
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
