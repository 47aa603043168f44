package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action event to the owner's move of the selected rows up, ignoring event details.
 */
class MainWindowButtonListener implements ActionListener
{
    final MergeFrame owner;

    MainWindowButtonListener(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MergeFrame.moveRowsUp(this.owner);
    }
}
