package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the settings panel. */
class SinglePanelActionListener2 implements ActionListener {
	/** The Owner. */
	final SettingsPanel thisWindowClosing;

	/** Instantiates a new single panel action listener.
	 *
	 * @param thisWindowClosing the settings panel */
	SinglePanelActionListener2(SettingsPanel thisWindowClosing) {
		super();
		this.thisWindowClosing = thisWindowClosing;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details.</p>
	 */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The event is dropped; this listener reaches the second of several settings panel action
		// handlers.
		SettingsPanel.singlePanelAction2(this.thisWindowClosing);
	}
}
