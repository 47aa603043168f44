package com.views.mergePDFs;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;

/**
 * Opens the PDF of the highlighted row when its button is released; only the release event is
 * handled.
 */
class RowButtonMouseListener implements MouseListener {

    /**
     * RowButtonRenderer outer-class parent reference to forward functionality to.
     */
    final RowButtonRenderer rowButton;
    /**
     * Column of the button.
     */
    private final int column;
    /**
     * MergeFrame parent reference to get the highlighted row of.
     */
    private final MergeFrame mergeFrame;
    /**
     * JTable parent reference to get row value of.
     */
    private final JTable table;

    RowButtonMouseListener(final RowButtonRenderer rowButton, final MergeFrame mergeFrame, final JTable table, final int column) {
        this.rowButton = rowButton;
        this.mergeFrame = mergeFrame;
        this.table = table;
        this.column = column;
    }

    @Override
    public final void mouseReleased(final MouseEvent me) {
        // The row comes from the hover highlight, not the mouse event, so -1 means nothing to
        // open.
        int row = mergeFrame.getRowIndexToHighlight();

        // Ignore the last row and when no row is highlighted
        if (row != -1 && row != table.getRowCount() - 1) {
            // Selects the row first so the user sees which file is being opened.
            table.setRowSelectionInterval(row, row);

            // Column 1 is expected to hold the file path as a String; any other type fails the
            // cast.
            String path = (String) table.getValueAt(row, 1);
            new PdfOpenWorker(this, mergeFrame, path, table, row, column).execute();
        }

    }

    @Override
    public final void mousePressed(final MouseEvent ae) {
    }

    @Override
    public final void mouseClicked(final MouseEvent me) {
    }

    @Override
    public final void mouseEntered(final MouseEvent me) {
    }

    @Override
    public final void mouseExited(final MouseEvent me) {
    }

}
