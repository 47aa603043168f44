/*
 * Edits the pages-to-delete range of one table row. An encrypted document with an empty password
 * gets an error dialog and nothing changes. Otherwise a DeletePagesPanel is shown over parent with
 * the current range. A non-empty result is then written into the owner's range list, marks the
 * pages as changed and rechecks all range cells.
 */
package com.views.deletePages;

import javax.swing.JOptionPane;

import strings.StringDecoder;

/**
 * Opens the pages range dialog for one row and stores the chosen range.
 */
class PagesRangeTask implements Runnable {
    final DeletePagesTable owner;
    private final DeletePagesTable parent;
    private final String pagesRange;
    private final int row;
    private final String password;

    PagesRangeTask(DeletePagesTable deletePagesTable, String password, DeletePagesTable parent, String pagesRange, int row) {
        this.owner = deletePagesTable;
        this.password = password;
        this.parent = parent;
        this.pagesRange = pagesRange;
        this.row = row;
    }

    public final void run() {
        // The owner's document must already be loaded before run, since it is dereferenced first.
        if (owner.document.isEncrypted()) {
            //文档已加密
            if (password.isEmpty()) {
                JOptionPane.showMessageDialog(null, DeletePagesTable.messageBundle.getString(StringDecoder.decode(9956)), DeletePagesTable.messageBundle.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                owner.deletePagesPanel = new DeletePagesPanel(parent, owner.document, pagesRange);
                owner.deletePagesPanel.setVisible(true);
                // The result is read as soon as setVisible returns; an empty string leaves the
                // row, the pagesChanged flag and the cell check untouched.
                String newPagesToDelete = owner.deletePagesPanel.getNewPagesToDelete();
                if (!newPagesToDelete.equals("")) {
                    owner.pagesChanged = true;
                    owner.pagesRangesToDelete.set(row, newPagesToDelete);
                    owner.checkAllPagesToDeleteCellsNotEmpty();
                }
            }
        } else {
            //无密码的PDF
            owner.deletePagesPanel = new DeletePagesPanel(parent, owner.document, pagesRange);
            owner.deletePagesPanel.setVisible(true);
            String newPagesToDelete = owner.deletePagesPanel.getNewPagesToDelete();
            if (!newPagesToDelete.equals("")) {
                owner.pagesChanged = true;
                owner.pagesRangesToDelete.set(row, newPagesToDelete);
                owner.checkAllPagesToDeleteCellsNotEmpty();
            }
        }
    }
}
