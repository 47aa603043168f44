package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the panel's check handler; holds no state.
 */
class MainPanelCheckListener implements ActionListener {

    final MainPanel owner;

    MainPanelCheckListener(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Ignored while the path is blank; checking never moves on to the ranges.
        MainPanel.onCheck(owner);
    }
}
