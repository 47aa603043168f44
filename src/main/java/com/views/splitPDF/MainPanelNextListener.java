package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes its button's action to the panel's next handler; holds no state.
 */
class MainPanelNextListener implements ActionListener {

    final MainPanel owner;

    MainPanelNextListener(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Ignored on a blank path; otherwise the pdf is loaded in the background.
        MainPanel.onNext(owner);
    }
}
