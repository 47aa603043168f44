/*
 * Hands every action event to MergeFrame.addFiles on the owning merge frame, so any bound
 * component triggers the same add step.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainWindowAddButtonListener implements ActionListener
{
    final MergeFrame owner;

    MainWindowAddButtonListener(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MergeFrame.addFiles(this.owner);
    }
}
