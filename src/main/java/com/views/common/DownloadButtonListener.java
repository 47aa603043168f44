package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the same static download handler as DownloadKeyListener, ignoring the
 * event.
 */
class DownloadButtonListener implements ActionListener {
    final CancelController controller;

    DownloadButtonListener(CancelController cc) {
        this.controller = cc;
    }

    @Override
    public final void actionPerformed(ActionEvent parameterAction) {
        // Clicking the button and pressing Enter both end here, in the same dispose-always
        // download handler.
        CancelController.handleDownload(this.controller);
    }
}
