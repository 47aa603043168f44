package com.views.deletePages;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Loads a PDF in the background, then decrypts it or opens the pages to delete dialog.
 *
 * @see PdfLoadWorker#doInBackground()
 */
class PdfLoadWorker extends SwingWorker<Void, Void> {
    final DeletePagesCellMouseListener listener;
    private final DeletePagesTable owner;
    private final String path;
    private final JTable table;
    private final int row;
    private final int mode;

    /**
     * Constructor
     *
     * @param deletePagesCellMouseListener instance of {@link DeletePagesCellMouseListener}
     * @param deletePagesTable             instance of {@link DeletePagesTable}
     * @param value                        the {@code String} passed to {@link DeletePagesTable#loadPDF(String)}
     * @param clickTable                   instance of {@link JTable}
     * @param clickRow                     the row, where the click occurred
     * @param i                            {@code 3} to decrypt the PDF, any other value to open the pages to delete dialog
     */
    PdfLoadWorker(DeletePagesCellMouseListener deletePagesCellMouseListener, DeletePagesTable deletePagesTable, String value, JTable clickTable, int clickRow, int i) {
        this.listener = deletePagesCellMouseListener;
        this.owner = deletePagesTable;
        this.path = value;
        this.table = clickTable;
        this.row = clickRow;
        this.mode = i;
    }

    /**
     * Load and decrypt the PDF file on a background thread
     *
     * @return no returned value
     * @see SwingWorker#doInBackground()
     * @see com.views.deletePages.DeletePagesTable#loadPDF(String)
     * @see com.views.deletePages.DeletePagesTable#decryptPDF(boolean)
     * @see com.views.deletePages.DeletePagesTable#openPagesToDeleteDialog(String)
     */
    public final Void doInBackground() {
        // Does nothing if the file fails to load.
        if (owner.loadPDF(path)) {
            boolean doContinue = false;
            // Column 2 holds the password and is cast to String, so that cell must not hold a
            // value of another type.
            String password = (String) table.getValueAt(row, 2);
            if (mode == 3) {
                //是否需要解密文档
                doContinue = owner.decryptPDF(!password.equals(""));
            } else {
                doContinue = owner.openPagesToDeleteDialog(password);
            }
            // The table is refilled on the event dispatch thread, and only when the chosen step
            // reports success.
            if (doContinue) {
                SwingUtilities.invokeLater(new RefillAndSelectRowTask(this, owner, table, row));
            }
        }
        return null;
    }
}
