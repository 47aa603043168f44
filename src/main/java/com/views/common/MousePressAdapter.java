/*
 * Calls MainController's static handleMousePress with the stored controller on every mouse press,
 * ignoring the event; other mouse events do nothing.
 */
package com.views.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MousePressAdapter extends MouseAdapter {
    final MainController controller;

    MousePressAdapter(MainController problemWindow) {
        this.controller = problemWindow;
    }

    @Override
    public final void mousePressed(MouseEvent parameterEvent) {
        MainController.handleMousePress(this.controller);
    }

}
