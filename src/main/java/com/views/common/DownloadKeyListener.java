package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to the controller's static download handler, ignoring the event.
 */
class DownloadKeyListener implements ActionListener {
    final CancelController controller;

    DownloadKeyListener(CancelController cc) {
        this.controller = cc;
    }

    @Override
    public final void actionPerformed(ActionEvent parameterAction) {
        // Bound to Enter on the root pane; the dialog closes even when the page cannot open.
        CancelController.handleDownload(this.controller);
    }
}
