/*
 * Builds an empty-page PDF in the user's temp folder off the event thread, then asks the desktop
 * to open it with its default handler. The busy dialog is shown by a ShowDialogTask queued first,
 * and the finally block queues a hide task after it. A FileNotFoundException also queues
 * ShowErrorMessageTask. Other I/O failures and PDF write failures are only logged or printed. The
 * controller's busy dialog is the state shared with ShowDialogTask, which creates it on first use.
 */
package com.views.addPages;

import strings.StringDecoder;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.pdfbox.exceptions.COSVisitorException;

/**
 * This background thread class creates an empty pages pdf file and opens it.
 */
class CreatePdfWorker extends SwingWorker<Void, Void> {

    final AddPagesController controller;

    private final JFrame frame;

    /**
     *
     * @param controller
     * @param frame
     */
    CreatePdfWorker(AddPagesController controller, JFrame frame) {

        this.controller = controller;
        this.frame = frame;
    }

    @Override
    public Void doInBackground() {

        // Queued rather than run here because Swing components belong to the event thread; the
        // worker continues without waiting for the dialog to appear.
        SwingUtilities.invokeLater(new ShowDialogTask(this, frame));
        // The target path is joined from the temp folder, a system property value and a file name
        // taken from the appMessages bundle.
        String path = com.views.ProgramSettings.getUserHomeTempFolderPath()
                + System.getProperty(StringDecoder.decode(1256))
                + AddPagesController.appMessages.getString(StringDecoder.decode(10915));

        pdfpages.EmptyPageCreator emptyPageCreator = new pdfpages.EmptyPageCreator();

        try {
            emptyPageCreator.createEmptyPage(frame, path, null, null, 0);
            // Runs only if creation did not throw; Desktop.open throws IOException when no
            // application is associated with the file type.
            Desktop.getDesktop().open(new File(path));

        } catch (FileNotFoundException fnfe) {
            AddPagesController.logger.debug(StringDecoder.decode(10939));

            if (AddPagesController.getBusyDialog(controller) != null) {
                AddPagesController.getBusyDialog(controller).setVisible(false);
            }

            // The error box is queued on the event thread; the finally block still runs after this
            // return.
            SwingUtilities.invokeLater(new ShowErrorMessageTask(this));

            return null;

        } catch (IOException ioe) {
            ioe.printStackTrace();

            return null;
        } catch (COSVisitorException cve) {

            AddPagesController.logger.debug(StringDecoder.decode(10991));
            cve.printStackTrace();

            return null;

        } finally {
            // hide the busy dialog, queued after the show task so a quick task cannot hide it
            // before it shows
            SwingUtilities.invokeLater(() -> {
                if (AddPagesController.getBusyDialog(controller) != null) {
                    AddPagesController.getBusyDialog(controller).setVisible(false);
                }
            });
        }
        return null;
    }

    /**
     * Static accessor that ShowDialogTask uses to reach the controller whose busy dialog it
     * creates and shows.
     */
    static final AddPagesController getController(CreatePdfWorker worker) {
        return worker.controller;
    }
}
