package com.views.splitPDF;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** Forwards item state changes to the split frame. */
class PanelItemListener implements ItemListener {
	/** The Owner. */
	final SplitFrame owner;

	/** Instantiates a new panel item listener.
	 *
	 * @param owner the owner */
	PanelItemListener(SplitFrame owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ItemListener#itemStateChanged(ItemEvent)} for more details.</p>
	 */
	@Override
	public final void itemStateChanged(ItemEvent evt) {
		// The event is dropped, so both the select and deselect events of one change arrive here
		// as identical calls.
		SplitFrame.panelItemStateChanged(this.owner);
	}
}
