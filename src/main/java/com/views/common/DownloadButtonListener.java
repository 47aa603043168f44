package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the same static cancel handler as DownloadKeyListener, ignoring the
 * event.
 */
class DownloadButtonListener implements ActionListener {
    final UpdateDialog controller;

    DownloadButtonListener(UpdateDialog cc) {
        this.controller = cc;
    }

    @Override
    public final void actionPerformed(ActionEvent parameterAction) {
        UpdateDialog.handleDownload(this.controller);
    }
}
