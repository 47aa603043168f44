package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards the add range button action to the range panel. */
class AddRangeActionListener implements ActionListener {
	/** The Owner. */
	final RangePanel owner;

	/** Instantiates a new adds the range action listener.
	 *
	 * @param owner the range panel */
	AddRangeActionListener(RangePanel owner) {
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
		// The event is dropped; the panel reads the current state of its own fields.
		this.owner.addRangeButtonActionPerformed();
	}
}
