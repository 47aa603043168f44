package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener5 implements ActionListener {
    final DeletePagesPanel panel;

    ButtonListener5(DeletePagesPanel deletePagesPanel) {
        this.panel = deletePagesPanel;
    }

    /**
     * Every action on this button calls confirm on the panel.
     */
    public final void actionPerformed(ActionEvent e) {
        panel.confirm();
    }
}
