/*
 * Runs the decrypt progress dialog for one row's document and, on success, stores the entered
 * password and a mask of the same length in the owner's lists for that row, then drops the row
 * from the corrupted set.
 */
package com.views.reorderPages;

import strings.StringDecoder;

import com.views.common.DecryptProgressDialog;

class ReadPasswordRunnable implements Runnable {
	@Override
	public final void run() {
		owner.setDecryptProgress(new DecryptProgressDialog(this.parent, this.owner.getDocument(), this.owner.getFilePath()));
		owner.getDecryptProgress().setVisible(true);
		owner.setDecryptSuccess(owner.getDecryptProgress().isBookDecryptSuccess());
		if (owner.isDecryptSuccess()) {
			String password = new String(owner.getDecryptProgress().getPasswordField().getPassword());
			owner.getPasswords().set(this.row, password);
			// one mask character per password character
			String mask = "";
			// Example: a 5-character password yields five copies of the decoded mask character.
			for (int i = 0; i < password.length(); i++) {
				mask = mask.concat(StringDecoder.decode(6300));
			}
			owner.getPasswordMasks().set(this.row, mask);
			// remove gets an Integer object so the list removes by value, not by position.
			if (owner.getCorruptedRowsIndices().size() > 0) {
				if (owner.getCorruptedRowsIndices().contains(new Integer(this.row))) {
					owner.getCorruptedRowsIndices().remove(new Integer(this.row));}
			}}
	}
	ReadPasswordRunnable(final PagesTable owner, final PagesTable parent, final int row) {
		super();
		this.owner = owner;
		this.parent = parent;
		this.row = row;
	}
	final PagesTable owner;
	private final PagesTable parent;
	private final int row;
}
