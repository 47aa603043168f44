package com.views.mergePDFs;

import java.util.Vector;

import javax.swing.JFrame;

import com.views.common.EditorWindow;

/**
 * Runnable that clears the table selection, shows the EditorWindow with the items, then selects
 * and scrolls to each listed row.
 */
class SelectRowsTask implements Runnable {

    /**
     * PdfCheckWorker outer-class parent reference to get mergeFrame of.
     */
    final PdfCheckWorker worker;
    /**
     * Owner frame of the EditorWindow.
     */
    private final JFrame frame;
    /**
     * Items shown in the EditorWindow.
     */
    private final Vector items;
    /**
     * Local variable list of row indices to select.
     */
    private final Vector rowIndices;

    SelectRowsTask(final PdfCheckWorker pcw, final JFrame f, final Vector items,
                   final Vector rowIndices) {
        worker = pcw;
        frame = f;
        this.items = items;
        this.rowIndices = rowIndices;
    }

    @Override
    public final void run() {
        worker.getMergeFrame().getTable().clearSelection();

        // If the EditorWindow is modal, rows are selected only after it closes.
        new EditorWindow(frame, items, 2).setVisible(true);

        // rowIndices must hold only Integers; any other element fails the cast inside the loop.
        for (Integer inx : (Vector<Integer>) rowIndices) {
            int index = inx;

            worker.getMergeFrame().getTable().scrollRowToVisible(index);
            // addRowSelectionInterval extends the selection, so every listed row stays selected,
            // not just the last one.
            worker.getMergeFrame().getTable().addRowSelectionInterval(index, index);
        }

    }

}
