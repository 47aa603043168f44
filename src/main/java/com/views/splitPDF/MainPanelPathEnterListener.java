package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the path field's action (Enter) to the panel's path enter handler; holds no state.
 */
class MainPanelPathEnterListener implements ActionListener {

    final MainPanel owner;

    MainPanelPathEnterListener(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Enter behaves exactly like the next button, including the blank-path check.
        MainPanel.onPathEnter(owner);
    }
}
