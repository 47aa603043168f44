package com.views.mergePDFs;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * Timer task that re-enables the input fields and open button and refills them with the frame's
 * stored texts.
 */
class EnableAndRefreshTask extends TimerTask {

    /**
     * MergePDFs parent reference to forward to.
     */
    final MainFrame frame;

    EnableAndRefreshTask(final MainFrame mp) {frame = mp;}

    @Override
    public final void run() {
        // Swing is changed on the event thread only: from the timer thread the task is run there.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this);
            return;
        }
        frame.getPathField().setEnabled(true);
        frame.getPasswordField().setEnabled(true);
        frame.getOutputField().setEnabled(true);
        frame.getOpenButton().setEnabled(true);
        frame.getPathField().setText(frame.getPathText());
        frame.getPasswordField().setText(frame.getPasswordText());
        frame.getOutputField().setText(frame.getOutputText());
    }

}
