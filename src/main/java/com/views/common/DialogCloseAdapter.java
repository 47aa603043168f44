/*
 * On a window-closing request, calls ActionPanel's static handleWindowClosing with the panel given
 * at construction; other window events do nothing.
 */
package com.views.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogCloseAdapter extends WindowAdapter {
    final ActionPanel controller;

    DialogCloseAdapter(ActionPanel actionPanel) {
        this.controller = actionPanel;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        ActionPanel.handleWindowClosing(this.controller);
    }
}
