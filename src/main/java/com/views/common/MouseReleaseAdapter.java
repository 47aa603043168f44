/*
 * Calls MainController's static handleMouseRelease with the stored controller on every mouse
 * release, ignoring the event; other mouse events do nothing.
 */
package com.views.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseReleaseAdapter extends MouseAdapter {
    final MainController controller;

    MouseReleaseAdapter(MainController problemWindow) {
        this.controller = problemWindow;
    }

    @Override
    public final void mouseReleased(MouseEvent parameterEvent) {
        MainController.handleMouseRelease(this.controller);
    }

}
