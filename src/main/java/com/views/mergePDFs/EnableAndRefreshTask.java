package com.views.mergePDFs;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * Timer task that re-enables the blank page buttons and gives them back the frame's stored texts.
 */
class EnableAndRefreshTask extends TimerTask {

    /**
     * MergePDFs parent reference to forward to.
     */
    final MainFrame frame;

    EnableAndRefreshTask(final MainFrame mainFrame) {frame = mainFrame;}

    @Override
    public final void run() {
        // Swing is changed on the event thread only: from the timer thread the task is run there.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this);
            return;
        }
        frame.getDesignButton().setEnabled(true);
        frame.getTextButton().setEnabled(true);
        frame.getDefaultsButton().setEnabled(true);
        frame.getPreviewButton().setEnabled(true);
        frame.getDesignButton().setText(frame.getDesignButtonText());
        frame.getTextButton().setText(frame.getTextButtonText());
        frame.getDefaultsButton().setText(frame.getDefaultsButtonText());
    }

}
