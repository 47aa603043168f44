package com.views.splitPDF;

import strings.StringDecoder;

import javax.swing.JOptionPane;

/** The Class ShowWarningTask. */
class ShowWarningTask implements Runnable {
	/** The Owner. */
	final MainPanel owner;

	/** Instantiates a new show warning task.
	 *
	 * @param owner the owner */
	ShowWarningTask(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// Unlike the error tasks, the decorated default is not set here first.
		JOptionPane.showMessageDialog(null, MainPanel.messages.getString(StringDecoder.decode(21092)),
				MainPanel.messages.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
	}
}
