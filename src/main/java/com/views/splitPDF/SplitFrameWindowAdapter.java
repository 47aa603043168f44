/*
 * Handles only the window-closing event and delegates it to SplitFrame.onWindowClosing for the
 * owner; other window events keep WindowAdapter's no-op defaults.
 */
package com.views.splitPDF;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listens to window closing event
 */
class SplitFrameWindowAdapter extends WindowAdapter {

    final SplitFrame owner;

    SplitFrameWindowAdapter(SplitFrame o) {
        owner = o;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        SplitFrame.onWindowClosing(owner);
    }
}
