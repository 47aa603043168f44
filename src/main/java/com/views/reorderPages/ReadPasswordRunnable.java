package com.views.reorderPages;

import strings.StringDecoder;

import java.util.List;

import javax.swing.JPasswordField;

import com.views.common.DecryptProgressDialog;

/**
 * Runs the decrypt dialog for one row and, on success, stores that row's password and mask.
 */
class ReadPasswordRunnable implements Runnable {
	@Override
	public final void run() {
		final PagesTable owner = this.owner;
		final String password = "";
		final PagesTable owner0 = this.owner;
		owner0.setDecryptProgress(new DecryptProgressDialog(this.parent, this.owner.getDocument(), this.owner.getFilePath()));
		final PagesTable t7 = this.owner;
		final DecryptProgressDialog t8 = t7.getDecryptProgress();
		// The result is read right after this call, so the dialog is expected to be modal.
		t8.setVisible(true);
		final PagesTable owner1 = this.owner;
		final PagesTable t10 = this.owner;
		final DecryptProgressDialog t11 = t10.getDecryptProgress();
		final boolean decrypted0 = t11.isBookDecryptSuccess();
		owner1.setDecryptSuccess(decrypted0);
		final boolean t16 = owner.isDecryptSuccess();
		if (t16) {
			final PagesTable t17 = this.owner;
			final DecryptProgressDialog t18 = t17.getDecryptProgress();
			final JPasswordField t19 = t18.getPasswordField();
			final char[] array2 = t19.getPassword();
			String password0 = new String(array2);
			final PagesTable t22 = this.owner;
			final List t23 = t22.getPasswords();
			// Row must already exist in both lists; set throws when the index is out of range.
			t23.set(this.row, password0);
			// one mask character per password character
			String s05 = "";
			// Mask length equals password length, e.g. a 6-character password gives 6 mask units.
			for (int i = 0; i < password0.length(); i++) {
				final String s7 = StringDecoder.decode(6300);
				s05 = s05.concat(s7);
			}
			final PagesTable t37 = this.owner;
			final List t38 = t37.getPasswordMasks();
			t38.set(this.row, s05);
			final PagesTable t40 = this.owner;
			final int t41 = t40.getCorruptedRowsIndices().size();
			// A successful decryption clears the row's corrupted mark, so it loses the corrupted
			// colour.
			if (t41 > 0) {
				final PagesTable t42 = this.owner;
				final List t43 = t42.getCorruptedRowsIndices();
				final int t44 = this.row;
				final Integer i0 = new Integer(t44);
				final boolean t46 = t43.contains(i0);
				if (t46) {
					final PagesTable t47 = this.owner;
					final List t48 = t47.getCorruptedRowsIndices();
					final int t49 = this.row;
					final Integer i1 = new Integer(t49);
					// Removes by Integer object, not by index, so the row value itself is dropped.
					t48.remove(i1);}
			}}
	}
	ReadPasswordRunnable(final PagesTable owner, final PagesTable parent0, final int row0) {
		super();
		this.owner = owner;
		this.parent = parent0;
		this.row = row0;
	}
	final PagesTable owner;
	private final PagesTable parent;
	private final int row;
}
