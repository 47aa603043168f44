/*
 * Relays two window events to MainPanel handlers for its owner: activation goes to
 * onWindowActivated and closing goes to onWindowClosing. All other window events keep
 * WindowAdapter's no-op behaviour.
 */
package com.views.splitPDF;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listens to window events
 */
class MainPanelWindowAdapter extends WindowAdapter {

    final MainPanel owner;

    MainPanelWindowAdapter(MainPanel o) {
        this.owner = o;
    }

    @Override
    public final void windowActivated(final WindowEvent e) {
        MainPanel.onWindowActivated(owner);
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        MainPanel.onWindowClosing(owner);
    }
}
