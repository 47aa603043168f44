package com.views.splitPDF;

import java.util.TimerTask;

/**
 * Timer task that finishes the pdf load on the worker's panel
 */
class FinishPdfLoadTask extends TimerTask {

    final LoadPdfWorker worker;

    FinishPdfLoadTask(LoadPdfWorker w) {
        this.worker = w;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        // Runs on the timer thread; finishPdfLoad hands the switch to the range panel to the event
        // thread.
        MainPanel.finishPdfLoad(LoadPdfWorker.getOwner(worker));
    }
}
