/*
 * Runs on the event dispatch thread after a successful decrypt pass. It hides the given frame and
 * shows and raises the delete pages dialog.
 */
package com.views.deletePages;

import javax.swing.JFrame;

/**
 * This class represents the delayed task to be performed inside the EDT
 *
 * @see PdfDecryptWorker#doInBackground()
 */
class ShowMainFrameTask implements Runnable {
    final PdfDecryptWorker pdfDecryptWorker;
    private final JFrame frame;

    ShowMainFrameTask(PdfDecryptWorker pdfDecryptWorker, JFrame frame) {
        this.pdfDecryptWorker = pdfDecryptWorker;
        this.frame = frame;
    }

    public final void run() {
        // The dialog is created once, on first use, and reused by later runs.
        if (pdfDecryptWorker.owner.deletePagesDialog == null) {
            pdfDecryptWorker.owner.deletePagesDialog = new DeletePagesDialog(frame);
        }
        // The frame is hidden before the dialog appears.
        frame.setVisible(false);
        pdfDecryptWorker.owner.deletePagesDialog.setVisible(true);
        pdfDecryptWorker.owner.deletePagesDialog.toFront();
    }
}
