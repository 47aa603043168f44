package com.views.splitPDF;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes the item event on to the frame's all levels handler.
 */
class SplitFrameAllLevelsListener implements ItemListener {
    final SplitFrame owner;

    SplitFrameAllLevelsListener(SplitFrame o) {
        this.owner = o;
    }

    @Override
    public final void itemStateChanged(ItemEvent evt) {
        // Both selecting and deselecting reach the handler, which reads only on selection.
        SplitFrame.onAllLevels(owner, evt);
    }
}
