package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Forwards mouse release events to the range panel. */
class RangeViewportMouseAdapter extends MouseAdapter {
	/** The Owner. */
	final RangePanel owner;

	/** Instantiates a new range viewport mouse adapter.
	 *
	 * @param owner the range panel */
	RangeViewportMouseAdapter(RangePanel owner) {
		super();
		// The owner is fixed for the adapter's life; releases over the viewport always reach this
		// panel's handler.
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details.</p>
	 */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		// Reaches the viewport release handler, not the one used by the to slider adapter.
		RangePanel.viewportMouseReleased(this.owner);
	}
}
