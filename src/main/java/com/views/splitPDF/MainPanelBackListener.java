/*
 * Forwards any action event from the component it is registered on to MainPanel.onCancel for its
 * owning panel and ignores the event itself.
 */
package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainPanelBackListener implements ActionListener {

    final MainPanel owner;

    MainPanelBackListener(final MainPanel owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        MainPanel.onCancel(owner);
    }
}
