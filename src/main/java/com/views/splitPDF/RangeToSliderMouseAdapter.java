package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Forwards mouse release events to the range panel. */
class RangeToSliderMouseAdapter extends MouseAdapter {
	/** The Owner. */
	final RangePanel owner;

	/** Instantiates a new range to slider mouse adapter.
	 *
	 * @param owner the owner */
	RangeToSliderMouseAdapter(RangePanel owner) {
		super();
		// The owner is fixed for the adapter's life, so every release it sees goes to this one
		// panel.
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
		RangePanel.toSliderMouseReleased(this.owner);
	}
}
