/*
 * Passes each action event on to MainPanel.onClear for the owning panel and discards the event
 * details; the listener keeps no other state.
 */
package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainPanelClearListener implements ActionListener {

    final MainPanel owner;

    MainPanelClearListener(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        MainPanel.onClear(owner);
    }
}
