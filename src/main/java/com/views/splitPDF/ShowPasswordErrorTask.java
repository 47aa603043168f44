package com.views.splitPDF;

import strings.StringDecoder;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** The Class ShowPasswordErrorTask. */
class ShowPasswordErrorTask implements Runnable {
	/** The Owner. */
	final MainPanel owner;

	/** Instantiates a new show error task.
	 *
	 * @param owner the owner */
	ShowPasswordErrorTask(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// This is set on every run because other code turns the flag off, and JOptionPane builds
		// its dialog only after this call.
		JDialog.setDefaultLookAndFeelDecorated(true);
		// Shows the same message and title as the security error task.
		JOptionPane.showMessageDialog(null, MainPanel.messages.getString(StringDecoder.decode(10056)),
				MainPanel.messages.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
	}
}
