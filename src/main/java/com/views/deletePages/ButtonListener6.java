package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener6 implements ActionListener {
    final DeletePagesPanel panel;

    ButtonListener6(DeletePagesPanel deletePagesPanel) {
        this.panel = deletePagesPanel;
    }

    /**
     * Every action on this button calls cancel on the panel.
     */
    public final void actionPerformed(ActionEvent e) {
        panel.cancel();
    }
}
