/*
 * Calls MergeFrame.removeRows for the owning frame on each action event, so whatever component
 * registers it drives row removal.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainWindowRemoveButtonListener implements ActionListener
{
    final MergeFrame owner;

    MainWindowRemoveButtonListener(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MergeFrame.removeRows(this.owner);
    }
}
