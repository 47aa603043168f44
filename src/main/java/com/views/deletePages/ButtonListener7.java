package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener7 implements ActionListener {
    final DeletePagesController controller;

    ButtonListener7(DeletePagesController deletePagesController) {
        this.controller = deletePagesController;
    }

    /**
     * Every action on this button calls onOk on the controller.
     */
    public final void actionPerformed(ActionEvent e) {
        controller.onOk();
    }
}
