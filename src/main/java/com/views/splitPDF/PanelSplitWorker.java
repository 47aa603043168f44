package com.views.splitPDF;

import javax.swing.SwingWorker;

/** The Class PanelSplitWorker. */
class PanelSplitWorker extends SwingWorker {
	/** The Owner. */
	final SplitFrame owner;

	/** Instantiates a new read bookmarks worker.
	 *
	 * @param panel the panel */
	PanelSplitWorker(SplitFrame panel) {
		super();
		owner = panel;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link SwingWorker#doInBackground()} for more details.</p>
	 */
	@Override
	public final Void doInBackground() {
		// Reads the bookmarks on the worker thread; anything it does to Swing components must go
		// through the event thread.
		SplitFrame.readBookmarks(owner);
		return null;
	}
}
