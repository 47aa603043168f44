package com.views.splitPDF;

import java.util.TimerTask;

/**
 * Timer task that finishes the pdf load on the worker's panel
 */
class PzHideTask extends TimerTask {

    final NcWorkerA worker;

    PzHideTask(NcWorkerA w) {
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
