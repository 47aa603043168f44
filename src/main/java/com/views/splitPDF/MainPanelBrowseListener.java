/*
 * Forwards every action event it receives to MainPanel.onBrowse for the panel given at
 * construction; the event object is not used.
 */
package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainPanelBrowseListener implements ActionListener {

    final MainPanel owner;

    MainPanelBrowseListener(final MainPanel o) {
        this.owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        MainPanel.onBrowse(owner);
    }
}
