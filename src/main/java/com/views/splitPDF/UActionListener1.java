package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action goes to the frame's second action handler, not the first.
 */
class UActionListener1 implements ActionListener {

    final SplitFrame owner;

    UActionListener1(SplitFrame o) {
        owner = o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(final ActionEvent evt) {
        SplitFrame.onAction2(owner);
    }
}
