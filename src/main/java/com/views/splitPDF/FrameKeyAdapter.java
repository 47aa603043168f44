package com.views.splitPDF;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Forwards key release events to the main panel. */
class FrameKeyAdapter extends KeyAdapter {
	/** The Owner. */
	final MainPanel owner;

	/** Instantiates a new frame key adapter.
	 *
	 * @param owner the main panel */
	FrameKeyAdapter(MainPanel owner) {
		super();
		this.owner = owner;
	}

	/** Invoked when a key has been released.
	 * <p>
	 * See {@link KeyAdapter#keyReleased(KeyEvent)} for more details.</p>
	 */
	@Override
	public final void keyReleased(KeyEvent keyEvent) {
		// Fires once per key release, including modifier and navigation keys, and the key itself
		// is not passed on.
		MainPanel.onPathKeyReleased(this.owner);
	}
}
