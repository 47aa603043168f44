package com.views.splitPDF;

import strings.StringDecoder;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import solrimex.PdfSplitter;

/** The Class SplitWorker. */
class SplitWorker extends SwingWorker {
	/** The Owner. */
	final SettingsPanel owner;

	/** The Parent. */
	private final SettingsPanel parent;

	/** Instantiates a new split worker.
	 *
	 * @param owner the owner
	 * @param parent the parent of the dialogs */
	SplitWorker(SettingsPanel owner, SettingsPanel parent) {
		super();
		this.owner = owner;
		this.parent = parent;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link SwingWorker#doInBackground()} for more details.</p>
	 */
	@Override
	public final Void doInBackground() {
		// Creating the dialog is queued to the event thread; the loop below waits for it.
		SwingUtilities.invokeLater(new ShowDecryptDialogTask(this, this.parent));
		final PdfSplitter splitPdf = new PdfSplitter(this.parent);
		// wait until the busy dialog has been created on the event thread
		while (SettingsPanel.getDialog(this.owner) == null) {
			SettingsPanel.logger.debug(StringDecoder.decode(3485));
		}
		// The splitter's result is kept on the panel; the results task then hides and clears the dialog.
		try {
		SettingsPanel.setTaskResult(this.owner, splitPdf.startSplitting(SettingsPanel.getPathField(this.owner).getText().trim(),
				SettingsPanel.getNamingConvention(this.owner), SettingsPanel.isSequentialNumbering(this.owner), SettingsPanel.getDialog(this.owner)));
		} finally {
		// The results are shown only after splitting returns, on the event thread.
		SwingUtilities.invokeLater(new ShowResultsTask(this, this.parent));
		}
		return null;
	}

	/** Gets the Owner.
	 *
	 * @param splitWorker the split worker
	 *
	 * @return the Owner. */
	static final SettingsPanel getOwner(SplitWorker splitWorker) {
		return splitWorker.owner;
	}
}
