/*
 * Keeps the pages panel's move button enabled exactly while its table has at least one selected
 * row.
 */
package com.views.mergePDFs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class PanelSelectionListener implements ListSelectionListener
{
    final PagesPanel owner;

    PanelSelectionListener(PagesPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        // Recomputed on every selection event, including adjusting ones, so clearing the selection
        // disables the button at once.
        if (PagesPanel.getTable(this.owner).getSelectedRowCount() > 0)
            PagesPanel.getMoveButton(this.owner).setEnabled(true);
        else
            PagesPanel.getMoveButton(this.owner).setEnabled(false);
    }
}
