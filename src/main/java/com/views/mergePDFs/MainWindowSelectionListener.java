package com.views.mergePDFs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class MainWindowSelectionListener implements ListSelectionListener
{
    final MergeFrame owner;

    MainWindowSelectionListener(MergeFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        // Preview, remove and move up are enabled together only while at least one table row is
        // selected, and all three are disabled when the selection is empty.
        if (MergeFrame.getTable(this.owner).getSelectedRowCount() > 0)
        {
            MergeFrame.getPreviewButton(this.owner).setEnabled(true);
            MergeFrame.getRemoveButton(this.owner).setEnabled(true);
            MergeFrame.getMoveUpButton(this.owner).setEnabled(true);
        }
        else
        {
            MergeFrame.getPreviewButton(this.owner).setEnabled(false);
            MergeFrame.getRemoveButton(this.owner).setEnabled(false);
            MergeFrame.getMoveUpButton(this.owner).setEnabled(false);
        }
    }
}
