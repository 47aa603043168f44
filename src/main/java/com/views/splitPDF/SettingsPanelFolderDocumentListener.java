/*
 * Calls SettingsPanel.onTextChanged for its owner on every insert, remove or attribute change of
 * the watched document, so each kind of edit runs the same handler. SettingsPanelFolderKeyAdapter
 * also routes key releases to that handler.
 */
package com.views.splitPDF;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SettingsPanelFolderDocumentListener implements DocumentListener {

    final SettingsPanel owner;

    SettingsPanelFolderDocumentListener(SettingsPanel o) {
        this.owner = o;
    }

    @Override
    public final void removeUpdate(final DocumentEvent e) {
        SettingsPanel.onTextChanged(owner);
    }

    @Override
    public final void insertUpdate(final DocumentEvent e) {
        SettingsPanel.onTextChanged(owner);
    }

    @Override
    public final void changedUpdate(final DocumentEvent e) {
        SettingsPanel.onTextChanged(owner);
    }
}
