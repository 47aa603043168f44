/*
 * Forwards each action on the button it is attached to to the panel's confirm method.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelOkButtonListener implements ActionListener {
    final DeletePagesPanel panel;

    PanelOkButtonListener(DeletePagesPanel deletePagesPanel) {
        this.panel = deletePagesPanel;
    }

    public final void actionPerformed(ActionEvent e) {
        panel.confirm();
    }
}
