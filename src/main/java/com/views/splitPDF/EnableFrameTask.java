package com.views.splitPDF;

import javax.swing.JDialog;

/** The Class EnableFrameTask. */
class EnableFrameTask implements Runnable {
	/** The Owner. */
	final MainPanel owner;

	/** The Frame. */
	private final MainPanel frame;

	/** Instantiates a new enable frame task.
	 *
	 * @param owner the owner of the busy dialog
	 * @param frame the frame to enable */
	EnableFrameTask(MainPanel owner, MainPanel frame) {
		super();
		this.owner = owner;
		this.frame = frame;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// The busy dialog is only hidden, not cleared, so a later task can show it again.
		if (MainPanel.getDialog(this.owner) != null) {
			MainPanel.getDialog(this.owner).setVisible(false);
		}
		JDialog.setDefaultLookAndFeelDecorated(true);
		// The frame is enabled again once the busy dialog is hidden.
		this.frame.setEnabled(true);
		this.frame.toFront();
	}
}
