package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerCloseButtonListener implements ActionListener {
    final DeletePagesController controller;

    ControllerCloseButtonListener(DeletePagesController deletePagesController) {
        this.controller = deletePagesController;
    }

    /**
     * Every action on this button calls onClose on the controller.
     */
    public final void actionPerformed(ActionEvent e) {
        controller.onClose();
    }
}
