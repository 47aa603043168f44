/*
 * On each mouse press calls MergeFrame.handleTablePress for the owning frame without passing the
 * event; all other mouse callbacks do nothing.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainWindowMousePressAdapter extends MouseAdapter
{
    final MergeFrame owner;

    MainWindowMousePressAdapter(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mousePressed(MouseEvent event)
    {
        MergeFrame.handleTablePress(this.owner);
    }
}
