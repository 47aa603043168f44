/*
 * Sends each key release to SettingsPanel.onTextChanged, which is the same handler the folder
 * document listener uses for document edits.
 */
package com.views.splitPDF;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SettingsPanelFolderKeyAdapter extends KeyAdapter {

    final SettingsPanel owner;

    SettingsPanelFolderKeyAdapter(SettingsPanel o) {
        this.owner = o;
    }

    @Override
    public final void keyReleased(KeyEvent e) {
        SettingsPanel.onTextChanged(owner);
    }
}
