package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action event to the owning panel's move action; event details are ignored.
 */
class PanelRefreshListener implements ActionListener
{
    final PagesPanel owner;

    PanelRefreshListener(PagesPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        PagesPanel.handleMoveAction(this.owner);
    }
}
