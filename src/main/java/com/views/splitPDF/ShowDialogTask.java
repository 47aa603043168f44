package com.views.splitPDF;

import javax.swing.JDialog;

import com.views.common.BusyLabelDialog;

/** The Class ShowDialogTask. */
class ShowDialogTask implements Runnable {
	/** The Owner. */
	final MainPanel owner;

	/** The Parent. */
	private final MainPanel parent;

	/** Instantiates a new show dialog task.
	 *
	 * @param owner the owner of this dialog
	 * @param parent the parent of the busy dialog */
	ShowDialogTask(MainPanel owner, MainPanel parent) {
		super();
		this.owner = owner;
		this.parent = parent;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link Runnable#run()} for more details.</p>
	 */
	@Override
	public final void run() {
		// Undecorated defaults apply only while the busy dialog is being created.
		JDialog.setDefaultLookAndFeelDecorated(false);
		// The dialog is built once and reused on later calls.
		if (MainPanel.getDialog(this.owner) == null) {
			MainPanel.setDialog(this.owner, new BusyLabelDialog(this.parent));
		}
		MainPanel.getDialog(this.owner).setVisible(true);
		// Decorated defaults are put back so dialogs created later get the look-and-feel frame.
		JDialog.setDefaultLookAndFeelDecorated(true);
	}
}
