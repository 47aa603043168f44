/*
 * Checks the selected PDF on a background thread, shows the outcome at once and, on success, hands
 * off to the panel's finishing step. After validatePDFSelected returns, one event-thread task
 * resets the panel's PDF info and sets the status, pages, icon and tooltip. On success a
 * java.util.Timer runs FinishPdfLoadTask after 100 ms, and that task reaches the panel through
 * getOwner to call MainPanel.finishPdfLoad. On failure the path field gets focus with its text
 * selected.
 */
package com.views.splitPDF;

import strings.StringDecoder;

import java.util.Timer;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import com.views.ProgramSettings;

/**
 * Validates the selected pdf in background and updates the UI
 */
class LoadPdfWorker extends SwingWorker<Void, Void> {

    final MainPanel panel;

    LoadPdfWorker(MainPanel p) {
        panel = p;
    }

    @Override
    public final Void doInBackground() {
        final boolean ok = panel.validatePDFSelected();
        // The labels, icons and focus are changed on the event thread.
        SwingUtilities.invokeLater(() -> {
            MainPanel.resetPdfInfo(panel);

            if (ok) {
                MainPanel.getStatusLabel(panel).setText(MainPanel.getStatusLabel(panel).getText() +
                        MainPanel.messageBundle
                        .getString(StringDecoder.decode(21130)));
                MainPanel.getPagesLabel(panel).setText(MainPanel.getPagesLabel(panel).getText() +
                        ProgramSettings.getPdfFile().getNumberOfPages());
                MainPanel.getIconLabel(panel).setIcon(new ImageIcon(getClass().
                        getResource(
                        StringDecoder.decode(3333))));
                MainPanel.getIconLabel(panel).setToolTipText(MainPanel.messageBundle.
                        getString(
                        StringDecoder.decode(3361)));

                // The labels are made visible immediately here rather than being revealed after a
                // delay.
                MainPanel.getIconLabel(panel).setVisible(true);
                MainPanel.getStatusLabel(panel).setVisible(true);
                MainPanel.getPagesLabel(panel).setVisible(true);
                // The scheduled task runs on the Timer's own thread, not the event thread, and
                // each successful check creates a new Timer.
                new Timer().schedule(new FinishPdfLoadTask(this), 100);
            } else {
                MainPanel.getStatusLabel(panel).setText(MainPanel.getStatusLabel(panel).getText() +
                        MainPanel.messageBundle.getString(StringDecoder.decode(
                        21136)));

                MainPanel.getIconLabel(panel).setIcon(new ImageIcon(getClass().
                        getResource(
                        StringDecoder.decode(3375))));
                MainPanel.getIconLabel(panel).setToolTipText(MainPanel.messageBundle.
                        getString(StringDecoder.decode(3405)));

                MainPanel.getIconLabel(panel).setVisible(true);
                MainPanel.getStatusLabel(panel).setVisible(true);

                // Selecting the whole path lets the user type a replacement over it at once.
                MainPanel.getPathField(panel).requestFocus();
                MainPanel.getPathField(panel).selectAll();
            }
        });

        return null;
    }

    /**
     * Lets the finish load task reach the panel this worker was built for.
     */
    static final MainPanel getOwner(LoadPdfWorker worker) {
        return worker.panel;
    }
}
