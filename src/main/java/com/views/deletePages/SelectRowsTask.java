/*
 * Runs on the event dispatch thread after a failed decrypt pass. It clears the table selection,
 * shows the collected messages in an EditorWindow, then scrolls to and selects every failed row.
 */
package com.views.deletePages;

import java.util.Vector;

import javax.swing.JFrame;

import com.views.common.EditorWindow;

/**
 * This class represents the delayed task to be performed inside the EDT
 *
 * @see PdfDecryptWorker#doInBackground()
 */
class SelectRowsTask implements Runnable {
    final PdfDecryptWorker pdfDecryptWorker;
    private final JFrame frame;
    private final Vector messages;
    private final Vector indexes;

    SelectRowsTask(PdfDecryptWorker pdfDecryptWorker, JFrame frame, Vector messages, Vector indexes) {
        this.pdfDecryptWorker = pdfDecryptWorker;
        this.frame = frame;
        this.messages = messages;
        this.indexes = indexes;
    }

    public final void run() {
        // Clearing first means only the failed rows end up selected.
        pdfDecryptWorker.owner.table.clearSelection();
        new EditorWindow(frame, messages, 2).setVisible(true);
        // Each row is added as its own one-row interval, so rows that are not next to each other
        // all stay selected; every element must be an Integer.
        for (Object index : indexes) {
            Integer row = (Integer) index;
            pdfDecryptWorker.owner.table.scrollRowToVisible(row);
            pdfDecryptWorker.owner.table.addRowSelectionInterval(row, row);
        }
    }
}
