/*
 * Shows a decrypt progress dialog for the owner's document and file and records whether decryption
 * succeeded. On success it stores the typed password and a masked copy at the given index and
 * drops that index from the failed list, so a later check no longer marks that row.
 */
package com.views.deletePages;

import com.views.common.DecryptProgressDialog;

import strings.StringDecoder;

/**
 * Asks for the password of one file and stores it together with a masked copy.
 */
class PasswordEntryTask implements Runnable {
    final DeletePagesTable owner;
    private final DeletePagesTable parent;
    private final int index;

    PasswordEntryTask(DeletePagesTable deletePagesTable, DeletePagesTable parent, int index) {
        this.owner = deletePagesTable;
        this.parent = parent;
        this.index = index;
    }

    public final void run() {
        owner.decryptProgressDialog = new DecryptProgressDialog(parent, owner.document, owner.pdfFile);
        owner.decryptProgressDialog.setVisible(true);
        owner.bookDecryptSuccess = owner.decryptProgressDialog.isBookDecryptSuccess();
        if (owner.bookDecryptSuccess) {
            String actualPass = String.valueOf(owner.decryptProgressDialog.getPasswordField().getPassword());
            owner.passwords.set(index, actualPass);
            //generate masked password
            int length = actualPass.length();
            // One decoded piece is appended per password character, so a 6-character password
            // gives 6 repetitions.
            String starStr = "";
            for (int i = 0; i < length; i++) {
                starStr = starStr + StringDecoder.decode(6300);
            }
            owner.maskedPasswords.set(index, starStr);

            // Integer.valueOf makes remove take the value index rather than a list position; an
            // index not in the list changes nothing.
            if (owner.failedIndexes.size() > 0) {
                if (owner.failedIndexes.contains(index)) {
                    owner.failedIndexes.remove(Integer.valueOf(index));
                }
            }
        }
    }
}
