/*
 * Keeps the owner panel's remove button enabled exactly while at least one table row is selected,
 * rechecking the selected row count on every selection change, including adjusting events.
 */
package com.views.splitPDF;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Table row selection listener
 */
class RangeSelectionListener implements ListSelectionListener {

    final RangePanel owner;

    RangeSelectionListener(final RangePanel o) {
        this.owner = o;
    }

    @Override
    public final void valueChanged(final ListSelectionEvent e) {
        if (RangePanel.getTable(owner).getSelectedRowCount() > 0) {
            RangePanel.getRemoveButton(owner).setEnabled(true);
        } else {
            RangePanel.getRemoveButton(owner).setEnabled(false);
        }
    }
}
