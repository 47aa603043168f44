package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to the controller's static cancel handler, ignoring the event.
 */
class CcActionListener implements ActionListener {
    final CancelController controller;

    CcActionListener(CancelController cc) {
        this.controller = cc;
    }

    @Override
    public final void actionPerformed(ActionEvent parameterAction) {
        CancelController.handleCancel(this.controller);
    }
}
