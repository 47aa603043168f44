/*
 * Forwards every action event, ignoring its details, to MainController's static handleSendAction
 * with the controller given at construction.
 */
package com.views.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerActionListener implements ActionListener {
    final MainController controller;

    ControllerActionListener(MainController problemWindow) {
        this.controller = problemWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent parameterAction) {
        MainController.handleSendAction(this.controller);
    }
}
