package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the same static cancel handler as CcActionListener, ignoring the
 * event.
 */
class CcButtonListener implements ActionListener {
    final CancelController controller;

    CcButtonListener(CancelController cc) {
        this.controller = cc;
    }

    @Override
    public final void actionPerformed(ActionEvent parameterAction) {
        CancelController.handleCancel(this.controller);
    }
}
