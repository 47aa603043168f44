package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the settings panel. */
class SinglePanelActionListener3 implements ActionListener {
	/** The Owner. */
	final SettingsPanel thisWindowClosing;

	/** Instantiates a new single panel action listener.
	 *
	 * @param thisWindowClosing the settings panel */
	SinglePanelActionListener3(SettingsPanel thisWindowClosing) {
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
		// The event is dropped; this listener reaches the third settings panel action handler.
		SettingsPanel.singlePanelAction3(this.thisWindowClosing);
	}
}
