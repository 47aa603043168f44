/*
 * Forwards every action event to MergeFrame.previewSelected on the owning frame; the event's
 * content plays no part in the call.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainWindowPreviewListener implements ActionListener
{
    final MergeFrame owner;

    MainWindowPreviewListener(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MergeFrame.previewSelected(this.owner);
    }
}
