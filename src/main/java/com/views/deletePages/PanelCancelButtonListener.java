/*
 * Forwards each action on the button it is attached to to the panel's cancel method.
 */
package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelCancelButtonListener implements ActionListener {
    final DeletePagesPanel panel;

    PanelCancelButtonListener(DeletePagesPanel deletePagesPanel) {
        this.panel = deletePagesPanel;
    }

    public final void actionPerformed(ActionEvent e) {
        panel.cancel();
    }
}
