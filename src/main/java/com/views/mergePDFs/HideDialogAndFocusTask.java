package com.views.mergePDFs;

import javax.swing.JFrame;

/**
 * Runnable that hides the busy dialog, if one was ever created, then re-enables the frame and
 * raises it.
 */
class HideDialogAndFocusTask implements Runnable {

    /**
     * PdfCheckWorker outer-class parent reference to forward functionality to.
     */
    final PdfCheckWorker worker;
    /**
     * Frame to re-enable and bring to front.
     */
    private final JFrame frame;

    HideDialogAndFocusTask(final PdfCheckWorker pcw, final JFrame f) {
        worker = pcw;
        frame = f;
    }

    @Override
    public final void run() {
        if (worker.getMergeFrame().getBusyLabelDialog() != null)
            worker.getMergeFrame().getBusyLabelDialog().setVisible(false);
        // The frame is re-enabled before toFront so it can take focus.
        frame.setEnabled(true);
        frame.toFront();
    }

}
