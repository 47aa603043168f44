package com.views.splitPDF;

import strings.StringDecoder;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** The Class ShowLoadErrorTask. */
class ShowLoadErrorTask implements Runnable {
	/** The Owner. */
	final MainPanel owner;

	/** Instantiates a new show load error task.
	 *
	 * @param owner the owner */
	ShowLoadErrorTask(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// The setting is static and applies to every JDialog made afterwards, not just this one. A
		// null parent centres it on screen.
		JDialog.setDefaultLookAndFeelDecorated(true);
		// Uses the same title key as the other error tasks, with a different message key.
		JOptionPane.showMessageDialog(null, MainPanel.messages.getString(StringDecoder.decode(23260)),
				MainPanel.messages.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
	}
}
