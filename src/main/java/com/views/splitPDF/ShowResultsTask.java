package com.views.splitPDF;

import javax.swing.JDialog;

import com.views.common.ConfigWindow;

/** The Class ShowResultsTask. */
class ShowResultsTask implements Runnable {
	/** The Owner. */
	final SplitWorker owner;

	/** The Parent. */
	private final SettingsPanel parent;

	/** Instantiates a new show results task.
	 *
	 * @param owner the split worker
	 * @param parent the parent of the results window */
	ShowResultsTask(SplitWorker owner, SettingsPanel parent) {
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
		// The busy dialog is hidden and its slot cleared, so the next split run creates a fresh
		// one.
		if (SettingsPanel.getDialog(SplitWorker.getOwner(this.owner)) != null) {
			SettingsPanel.getDialog(SplitWorker.getOwner(this.owner)).setVisible(false);
			SettingsPanel.setDialog(SplitWorker.getOwner(this.owner), null);
		}
		JDialog.setDefaultLookAndFeelDecorated(true);
		// The listed file and the two values beside it are read from the settings panel; the
		// results themselves come from the panel as the results window's owner.
		final ConfigWindow splitConfig = new ConfigWindow(this.parent, SettingsPanel.getResultFiles(SplitWorker.getOwner(this.owner)),
				SettingsPanel.getOutputFolder(SplitWorker.getOwner(this.owner)), SettingsPanel.getNamingConventionValue(SplitWorker.getOwner(this.owner)));
		// Shows the results window; if it is modal this call blocks until it closes.
		splitConfig.setVisible(true);
	}
}
