/*
 * Every insertion into, removal from or attribute change of the watched document calls
 * MainPanel.updateState for the owner panel, and the DocumentEvent itself is never read.
 */
package com.views.splitPDF;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to document changes
 */
class MainPanelPathDocumentListener implements DocumentListener {

    final MainPanel owner;

    MainPanelPathDocumentListener(MainPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeUpdate(final DocumentEvent e) {
        MainPanel.updateState(owner);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void insertUpdate(final DocumentEvent e) {
        MainPanel.updateState(owner);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void changedUpdate(final DocumentEvent e) {
        // Attribute changes are routed to the same handler as text edits, so every kind of
        // document notification reaches updateState.
        MainPanel.updateState(owner);
    }
}
