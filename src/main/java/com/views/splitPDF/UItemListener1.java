package com.views.splitPDF;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes the item event on to the frame's first item handler.
 */
class UItemListener1 implements ItemListener {

    final SplitFrame owner;

    UItemListener1(SplitFrame o) {
        this.owner = o;
    }

    @Override
    public final void itemStateChanged(ItemEvent evt) {
        SplitFrame.onItem1(owner, evt);
    }
}
