/*
 * Reacts only to mouse presses, calling MergeFrame.handleMousePress for the owner; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainWindowMouseAdapter extends MouseAdapter
{
    final MergeFrame owner;

    MainWindowMouseAdapter(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mousePressed(MouseEvent event)
    {
        MergeFrame.handleMousePress(this.owner);
    }
}
