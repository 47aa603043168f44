package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action goes to the frame's first action handler, not the second.
 */
class UActionListener2 implements ActionListener {

    final SplitFrame owner;

    UActionListener2(SplitFrame o) {
        owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(final ActionEvent evt) {
        SplitFrame.onAction1(owner);
    }
}
