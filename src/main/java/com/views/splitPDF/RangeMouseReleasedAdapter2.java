package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Forwards mouse release events to the range panel. */
class RangeMouseReleasedAdapter2 extends MouseAdapter {
	/** The Owner. */
	final RangePanel test;

	/** Instantiates a new range mouse released adapter.
	 *
	 * @param test the range panel */
	RangeMouseReleasedAdapter2(RangePanel test) {
		super();
		this.test = test;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details.</p>
	 */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		// Reaches the second release handler, not the one used by the first adapter.
		RangePanel.rangeMouseReleased2(this.test);
	}
}
