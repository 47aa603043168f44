package com.views.splitPDF;

import javax.swing.SwingWorker;

/** The Class ReadBookmarksWorker. */
class ReadBookmarksWorker extends SwingWorker {
	/** The Owner. */
	final SplitFrame owner;

	/** Instantiates a new read bookmarks worker.
	 *
	 * @param panel the panel */
	ReadBookmarksWorker(SplitFrame panel) {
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
