/*
 * Passes each mouse release, with its event, to MergeFrame.handleMouseRelease for the owner;
 * presses, clicks and motion are left unhandled.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainWindowMouseReleaseAdapter extends MouseAdapter
{
    final MergeFrame owner;

    MainWindowMouseReleaseAdapter(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent event)
    {
        MergeFrame.handleMouseRelease(this.owner, event);
    }
}
