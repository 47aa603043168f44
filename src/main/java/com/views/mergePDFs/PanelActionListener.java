/*
 * Forwards each action event to PagesPanel.handleOkAction for the owning panel; nothing from the
 * event itself is used.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener implements ActionListener
{
    final PagesPanel owner;

    PanelActionListener(PagesPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        PagesPanel.handleOkAction(this.owner);
    }
}
