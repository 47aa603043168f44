package com.views.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards every mouse press to the controller's static handler, ignoring the event details.
 */
class MousePressAdapter extends MouseAdapter {
    final ProblemWindow controller;

    MousePressAdapter(ProblemWindow problemWindow) {
        this.controller = problemWindow;
    }

    @Override
    public final void mousePressed(MouseEvent parameterEvent) {
        ProblemWindow.handleMousePress(this.controller);
    }

}
