/*
 * Calls MainController's static handleKeyRelease with the stored controller on every key release;
 * key presses and typed keys do nothing.
 */
package com.views.common;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyReleaseAdapter extends KeyAdapter {
    final MainController controller;

    KeyReleaseAdapter(MainController problemWindow) {
        this.controller = problemWindow;
    }

    @Override
    public final void keyReleased(KeyEvent e) {
        MainController.handleKeyRelease(this.controller);
    }
}
