package com.views.splitPDF;

import java.util.TimerTask;

/**
 * Timer task that finishes the pdf load on the worker's panel
 */
class FinishPdfLoadTask extends TimerTask {

    final NcWorkerA worker;

    FinishPdfLoadTask(NcWorkerA w) {
        this.worker = w;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        MainPanel.finishPdfLoad(NcWorkerA.getOwner(worker));
    }
}
