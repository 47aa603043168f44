package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the owning split frame. */
class SplitFrameAddSelectedListener implements ActionListener {
	/** The Owner. */
	final SplitFrame owner;

	/** Instantiates a new split frame add selected listener.
	 *
	 * @param owner the owner */
	SplitFrameAddSelectedListener(SplitFrame owner) {
		// Used by the popup's add item; the rows come from the table selection at the moment of
		// the click.
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details.</p>
	 */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// Runs on the event dispatch thread, and the event itself is dropped, so the frame handler
		// sees only the owner.
		SplitFrame.onAddSelected(owner);
	}
}
