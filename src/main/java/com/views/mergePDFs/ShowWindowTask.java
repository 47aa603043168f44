/*
 * Hides the given frame, then shows the merge frame's MainFrame and brings it to the front. The
 * MainFrame is built only the first time, with the given frame as its argument, and is reused
 * after that.
 */
package com.views.mergePDFs;

import javax.swing.JFrame;

class ShowWindowTask implements Runnable {

    /**
     * PdfCheckWorker outer-class parent reference to get mergeFrame of.
     */
    final PdfCheckWorker worker;
    /**
     * Local variable to hide.
     */
    private final JFrame frame;

    ShowWindowTask(final PdfCheckWorker pcw, final JFrame f) {
        worker = pcw;
        frame = f;
    }

    @Override
    public final void run() {
        if (worker.getMergeFrame().getMainFrame() == null)
            worker.getMergeFrame().setMainFrame(new MainFrame(frame));

        frame.setVisible(false);
        worker.getMergeFrame().getMainFrame().setVisible(true);
        worker.getMergeFrame().getMainFrame().toFront();
    }

}
