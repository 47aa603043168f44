/*
 * Background worker that loads a PDF for one table row, then calls either decryptPDF or
 * openPagesToMergeDialog depending on the mode, and on success schedules a row selection refresh
 * on the event thread.
 */
package com.views.mergePDFs;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class PdfOpenWorker extends SwingWorker<Void, String>
{
    final RowButtonMouseListener rowListener;
    private final MergeFrame mergeFrame;
    private final String path;
    private final JTable table;
    private final int row;
    private final int mode;

    PdfOpenWorker(RowButtonMouseListener listener, MergeFrame mergeFrame, String path, JTable table, int row, int mode)
    {
        this.rowListener = listener;
        this.mergeFrame = mergeFrame;
        this.path = path;
        this.table = table;
        this.row = row;
        this.mode = mode;
    }

    @Override
    public final Void doInBackground()
    {
        // Every later step depends on a successful load; if loadPDF returns false the worker ends
        // without scheduling anything.
        boolean result = this.mergeFrame.loadPDF(this.path);
        boolean hasSelected = false;
        if (result)
        {
            String passwordStr = (String) this.table.getValueAt(this.row, 2);
            // Mode 3 passes decryptPDF only whether the column 2 text is non-empty; any other mode
            // passes that text itself to openPagesToMergeDialog.
            if (this.mode == 3)
            {
                if (!passwordStr.equals(""))
                    hasSelected = true;

                result = this.mergeFrame.decryptPDF(hasSelected);
            }
            else
                result = this.mergeFrame.openPagesToMergeDialog(passwordStr);

            // The refresh goes through invokeLater, so it runs on the event dispatch thread and
            // only after the chosen step returned true.
            if (result)
                SwingUtilities.invokeLater(new RowSelectionRefresher(this, this.mergeFrame, this.table, this.row));
        }

        return null;
    }
}
