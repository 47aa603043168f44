/*
 * Routes a window-closing request to CancelController's static handleWindowClosing with the stored
 * controller; other window events do nothing.
 */
package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter extends WindowAdapter {
    final CancelController controller;

    WindowCloseAdapter(CancelController updateDialog) {
        this.controller = updateDialog;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        CancelController.handleWindowClosing(this.controller);
    }
}
