/*
 * Calls PagesPanel.handleMouseRelease for the owning panel on every mouse release; the event is
 * dropped and other callbacks stay empty.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelMouseReleaseAdapter extends MouseAdapter
{
    final PagesPanel owner;

    PanelMouseReleaseAdapter(PagesPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent event)
    {
        PagesPanel.handleMouseRelease(this.owner);
    }
}
