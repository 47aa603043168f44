package com.views.splitPDF;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes the item event on to the frame's top level handler.
 */
class SplitFrameTopLevelListener implements ItemListener {

    final SplitFrame owner;

    SplitFrameTopLevelListener(SplitFrame o) {
        this.owner = o;
    }

    @Override
    public final void itemStateChanged(ItemEvent evt) {
        // Both selecting and deselecting reach the handler, which reads only on selection.
        SplitFrame.onTopLevel(owner, evt);
    }
}
