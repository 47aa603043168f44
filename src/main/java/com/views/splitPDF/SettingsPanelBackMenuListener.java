package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the settings panel. */
class SettingsPanelBackMenuListener implements ActionListener {
	/** The Owner. */
	final SettingsPanel thisWindowClosing;

	/** Instantiates a new settings panel back menu listener.
	 *
	 * @param thisWindowClosing the settings panel */
	SettingsPanelBackMenuListener(SettingsPanel thisWindowClosing) {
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
		// The event is dropped; this listener reaches the settings panel back menu handler.
		SettingsPanel.onBackMenu(this.thisWindowClosing);
	}
}
