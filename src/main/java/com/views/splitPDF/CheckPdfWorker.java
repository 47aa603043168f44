/*
 * Checks the selected PDF on a background thread and then posts one task to the event thread that
 * rebuilds the main panel's result display. Validation is done by the panel's validatePDFSelected,
 * and every widget is reached through MainPanel's static accessors. On success the status, pages
 * and icon labels are filled in and handed to AppUtils to be shown after an interval of 400. On
 * failure only the status and icon are handed over, and the path field gets focus with its text
 * selected.
 */
package com.views.splitPDF;

import strings.StringDecoder;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import app.core.AppUtils;
import com.views.ProgramSettings;

/**
 * Validates the selected pdf in background and updates the UI
 */
class CheckPdfWorker extends SwingWorker<Void, Void> {

    /**
     * Panel whose labels, path field and helper this worker updates; it is fixed for the worker's
     * lifetime.
     */
    final MainPanel panel;

    CheckPdfWorker(MainPanel p) {
        panel = p;
    }

    @Override
    public final Void doInBackground() {
        // The outcome is kept in a final local so that the event-thread lambda can still read it
        // after doInBackground has returned.
        final boolean ok = panel.validatePDFSelected();
        // The labels, icons and focus are changed on the event thread.
        SwingUtilities.invokeLater(() -> {
            MainPanel.resetPdfInfo(panel);

            // The panel's AppUtils is created lazily, here on the event thread, so that the
            // delayed-show calls below have a helper to use.
            if (MainPanel.getAppUtils(panel) == null) {
                MainPanel.setAppUtils(panel, new AppUtils());
            }

            if (ok) {
                // Result texts are appended to each label's current text as resetPdfInfo left it.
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

                MainPanel.getAppUtils(panel).showComponentAfterInterval(MainPanel.getIconLabel(panel), 400);
                MainPanel.getAppUtils(panel).showComponentAfterInterval(MainPanel.getStatusLabel(panel), 400);
                MainPanel.getAppUtils(panel).showComponentAfterInterval(MainPanel.getPagesLabel(panel), 400);
            } else {
                MainPanel.getStatusLabel(panel).setText(MainPanel.getStatusLabel(panel).getText() +
                        MainPanel.messageBundle.getString(StringDecoder.decode(
                        21136)));

                MainPanel.getIconLabel(panel).setIcon(new ImageIcon(getClass().
                        getResource(
                        StringDecoder.decode(
                        3375))));
                MainPanel.getIconLabel(panel).setToolTipText(MainPanel.messageBundle.
                        getString(StringDecoder.decode(
                        3405)));

                MainPanel.getAppUtils(panel).showComponentAfterInterval(MainPanel.getIconLabel(panel), 400);
                MainPanel.getAppUtils(panel).showComponentAfterInterval(MainPanel.getStatusLabel(panel), 400);

                MainPanel.getPathField(panel).requestFocus();
                MainPanel.getPathField(panel).selectAll();
            }
        });

        return null;
    }
}
