package com.views.splitPDF;

import javax.swing.JDialog;

/** The Class PanelShowTask. */
class PanelShowTask implements Runnable {
	final SplitFrame panel;

	/** Instantiates a new panel show task.
	 *
	 * @param panel the panel */
	PanelShowTask(SplitFrame panel) {
		super();
		this.panel = panel;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// Assumes the frame's dialog is already set; if not, this throws.
		SplitFrame.getDialog(this.panel).setVisible(true);
		// The decorated default is restored after the dialog is shown.
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
