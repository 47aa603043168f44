package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to the controller's static cancel handler, ignoring the event.
 */
class DownloadKeyListener implements ActionListener {
    final UpdateDialog controller;

    DownloadKeyListener(UpdateDialog cc) {
        this.controller = cc;
    }

    @Override
    public final void actionPerformed(ActionEvent parameterAction) {
        UpdateDialog.handleDownload(this.controller);
    }
}
