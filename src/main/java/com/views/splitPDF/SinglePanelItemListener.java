package com.views.splitPDF;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** Forwards item state changes to the settings panel. */
class SinglePanelItemListener implements ItemListener {
	/** The Owner. */
	final SettingsPanel owner;

	/** Instantiates a new single panel item listener.
	 *
	 * @param owner the settings panel */
	SinglePanelItemListener(SettingsPanel owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ItemListener#itemStateChanged(ItemEvent)} for more details.</p>
	 */
	@Override
	public final void itemStateChanged(ItemEvent evt) {
		// The event is passed on, so the handler can tell selection from deselection; every item
		// change reaches it, both the select and the deselect half.
		SettingsPanel.onCheckBoxChanged(this.owner, evt);
	}
}
