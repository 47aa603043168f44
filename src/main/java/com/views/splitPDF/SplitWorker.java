package com.views.splitPDF;

import strings.StringDecoder;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import solrimex.PdfSplitter;

/** The Class SplitWorker. */
class SplitWorker extends SwingWorker {
	/** The Owner. */
	final SettingsPanel owner;

	/** The Show Dialog. */
	private final SettingsPanel showDialog;

	/** Instantiates a new split worker.
	 *
	 * @param owner the owner
	 * @param showDialog the show dialog */
	SplitWorker(SettingsPanel owner, SettingsPanel showDialog) {
		super();
		this.owner = owner;
		this.showDialog = showDialog;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link SwingWorker#doInBackground()} for more details.</p>
	 */
	@Override
	public final Void doInBackground() {
		// Creating the dialog is queued to the event thread; the loop below waits for it.
		SwingUtilities.invokeLater(new ShowDecryptDialogTask(this, this.showDialog));
		final PdfSplitter splitPdf = new PdfSplitter(this.showDialog);
		// wait until the busy dialog has been created on the event thread
		while (SettingsPanel.getDialog(this.owner) == null) {
			SettingsPanel.logger.debug(StringDecoder.decode(3485));
		}
		// The slot is overwritten with the dialog returned by the splitter, which the results task
		// then hides and clears.
		SettingsPanel.setDialog(this.owner, splitPdf.startSplitting(SettingsPanel.getPathField(this.owner).getText().trim(),
				SettingsPanel.getBookmarks(this.owner), SettingsPanel.getPages(this.owner), SettingsPanel.getDialog(this.owner)));
		// The results are shown only after splitting returns, on the event thread.
		SwingUtilities.invokeLater(new ShowResultsTask(this, this.showDialog));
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
