/*
 * Fires on mouse release rather than click, calling PagesPanel.handleMouseClick for the owner
 * without passing the event.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelMouseClickAdapter extends MouseAdapter
{
    final PagesPanel owner;

    PanelMouseClickAdapter(PagesPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent event)
    {
        PagesPanel.handleMouseClick(this.owner);
    }
}
