package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the settings panel. */
class SettingsPanelBrowseMenuListener implements ActionListener {
	/** The Owner. */
	final SettingsPanel thisWindowClosing;

	/** Instantiates a new settings panel browse menu listener.
	 *
	 * @param thisWindowClosing the settings panel */
	SettingsPanelBrowseMenuListener(SettingsPanel thisWindowClosing) {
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
		// The event is dropped; which control fired it is not visible to the handler.
		SettingsPanel.onBrowseMenu(this.thisWindowClosing);
	}
}
