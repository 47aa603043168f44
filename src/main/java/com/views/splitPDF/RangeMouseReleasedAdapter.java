package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Forwards mouse release events to the range panel. */
class RangeMouseReleasedAdapter extends MouseAdapter {
	/** The Owner. */
	final RangePanel owner;

	/** Instantiates a new range mouse released adapter.
	 *
	 * @param owner the owner */
	RangeMouseReleasedAdapter(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details.</p>
	 */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		// Only the release is handled; press and click events fall through to the empty adapter
		// methods.
		RangePanel.rangeMouseReleased(this.owner);
	}
}
