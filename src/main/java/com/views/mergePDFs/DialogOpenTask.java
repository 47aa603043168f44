/*
 * Runnable that shows the merge frame's busy dialog, creating it over the given frame on first use
 * and reusing it after that.
 */
package com.views.mergePDFs;

import javax.swing.JDialog;
import javax.swing.JFrame;

import com.views.common.BusyLabelDialog;

class DialogOpenTask implements Runnable
{
    final PdfCheckWorker worker;
    private final JFrame frame;

    DialogOpenTask(PdfCheckWorker worker, JFrame frame)
    {
        this.worker = worker;
        this.frame = frame;
    }

    @Override
    public final void run()
    {
        // Undecorated defaults apply while the dialog may be built here; the default is then set
        // to decorated unconditionally, so later dialogs are decorated whatever the earlier
        // setting was.
        JDialog.setDefaultLookAndFeelDecorated(false);
        // The dialog is stored on the merge frame, so a second run only makes the existing one
        // visible again.
        if (MergeFrame.getBusyDialog(PdfCheckWorker.getMergeFrame(worker)) == null)
            MergeFrame.setBusyDialog(PdfCheckWorker.getMergeFrame(worker), new BusyLabelDialog(this.frame));
        MergeFrame.getBusyDialog(PdfCheckWorker.getMergeFrame(worker)).setVisible(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
    }
}
