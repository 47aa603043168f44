package com.views.splitPDF;

import strings.StringDecoder;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** The Class ShowMissingFileErrorTask. */
class ShowMissingFileErrorTask implements Runnable {
	/** The Owner. */
	final MainPanel owner;

	/** Instantiates a new show error task.
	 *
	 * @param owner the owner */
	ShowMissingFileErrorTask(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// The decoration flag is static and applies to every JDialog built after this call.
		// SplitFrame.openAction sets it back to false before building its busy dialog.
		JDialog.setDefaultLookAndFeelDecorated(true);
		// No parent is given, so the dialog is centred on the screen rather than on the frame.
		JOptionPane.showMessageDialog(null, MainPanel.messages.getString(StringDecoder.decode(21112)),
				MainPanel.messages.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
	}
}
