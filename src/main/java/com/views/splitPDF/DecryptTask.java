package com.views.splitPDF;

import javax.swing.JDialog;

import com.views.common.DecryptProgressDialog;

/** The Class DecryptTask. */
class DecryptTask implements Runnable {
	/** The Owner. */
	final MainPanel owner;

	/** The Frame. */
	private final MainPanel frame;

	/** The text handed to the decrypt dialog and to the saved PDF info. */
	private final String message;

	/** Instantiates a new decrypt Task.
	 *
	 * @param owner the owner of the dialogs
	 * @param frame the frame to enable
	 * @param message the text handed to the decrypt dialog */
	DecryptTask(MainPanel owner, MainPanel frame, String message) {
		super();
		this.owner = owner;
		this.frame = frame;
		this.message = message;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// Stays empty unless decryption succeeds, so a failed attempt saves an empty password.
		String passwd = "";
		if (MainPanel.getDialog(this.owner) != null) {
			MainPanel.getDialog(this.owner).setVisible(false);
		}
		JDialog.setDefaultLookAndFeelDecorated(true);
		this.frame.setEnabled(true);
		this.frame.toFront();
		// A new decrypt dialog replaces any earlier one on each run.
		MainPanel.setDecryptDialog(this.owner, new DecryptProgressDialog(this.frame, MainPanel.getPdfFile(this.owner), this.message));
		// If the dialog is modal, this blocks until it closes, so the success flag below reads the
		// final result.
		MainPanel.getDecryptDialog(this.owner).setVisible(true);
		MainPanel.setDecryptSuccess(this.owner, MainPanel.getDecryptDialog(this.owner).isBookDecryptSuccess());
		if (MainPanel.isDecryptSuccess(this.owner)) {
			passwd = String.valueOf(MainPanel.getDecryptDialog(this.owner).getPasswordField().getPassword());
		}
		// The first argument is always true here; the outcome goes in the second.
		this.owner.savePDFInfo(true, MainPanel.isDecryptSuccess(this.owner), this.message, passwd);
	}
}
