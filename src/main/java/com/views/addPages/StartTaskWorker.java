/*
 * Runs the view's task off the event thread. It queues the progress dialog and waits until the
 * view holds it. It then starts the task runner with the trimmed input text, the naming convention
 * and that dialog, stores the result in the view, and queues ShowViewResultTask to show it.
 */
package com.views.addPages;

import strings.StringDecoder;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class StartTaskWorker extends SwingWorker<Void, Void> {

    final AddPagesPanel view;

    private final AddPagesPanel dialog;

    /**
     *
     * @param view
     * @param dialog
     */
    StartTaskWorker(AddPagesPanel view, AddPagesPanel dialog) {

        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public Void doInBackground() {

        SwingUtilities.invokeLater(new ShowViewDialogTask(this, dialog));

        // Spins and logs on each pass until ShowViewDialogTask has set the dialog, because the
        // runner below needs it as its progress target.
        while (view.getProgressDialog(view) == null) {
            view.logger.debug(StringDecoder.decode(3485));
        }

        view.setTaskResult(view, view.getTaskRunner(view).startTask(view.getInputField(view).getText().trim(), view.getNamingConvention(view), view.getProgressDialog(view)));

        SwingUtilities.invokeLater(new ShowViewResultTask(this, dialog));
        
        return null;
    }

    static final AddPagesPanel getView(StartTaskWorker worker) {
        return worker.view;
    }
}
