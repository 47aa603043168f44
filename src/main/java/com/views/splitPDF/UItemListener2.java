package com.views.splitPDF;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes the item event on to the frame's second item handler.
 */
class UItemListener2 implements ItemListener {
    final SplitFrame owner;

    UItemListener2(SplitFrame o) {
        this.owner = o;
    }

    @Override
    public final void itemStateChanged(ItemEvent evt) {
        SplitFrame.onItem2(owner, evt);
    }
}
