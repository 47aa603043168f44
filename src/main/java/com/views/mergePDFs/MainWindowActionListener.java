/*
 * Sends each action event to MergeFrame.openFileChooser for the owning merge frame; the event's
 * source and details are ignored.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainWindowActionListener implements ActionListener
{
    final MergeFrame owner;

    MainWindowActionListener(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MergeFrame.openFileChooser(this.owner);
    }
}
