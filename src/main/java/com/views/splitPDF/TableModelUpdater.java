/*
 * Runnable that installs a prepared model into a JXTable and then hides the owner frame's wait
 * dialog if one exists. The table and model are captured at construction, so the swap happens
 * whenever the task is run.
 */
package com.views.splitPDF;

import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

/**
 * Sets the table model and hides the wait dialog
 *
 */
class TableModelUpdater implements Runnable {
    final SplitFrame owner;

    private final JXTable table;
    private final DefaultTableModel model;
    
    TableModelUpdater(SplitFrame o, JXTable t, DefaultTableModel m) {
        this.owner = o;
        this.table = t;
        this.model = m;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        table.setModel(model);

        // The null check lets the task run even when no wait dialog has been created.
        if (SplitFrame.getWaitDialog(owner) != null) {
            SplitFrame.getWaitDialog(owner).setVisible(false);
        }
    }
}
