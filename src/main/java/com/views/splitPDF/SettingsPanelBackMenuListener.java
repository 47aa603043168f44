package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the settings panel. */
class SettingsPanelBackMenuListener implements ActionListener {
	/** The Owner. */
	final SettingsPanel owner;

	/** Instantiates a new settings panel back menu listener.
	 *
	 * @param owner the settings panel */
	SettingsPanelBackMenuListener(SettingsPanel owner) {
		super();
		// The menu path ends in thisWindowClosing, exactly like the Back button.
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details.</p>
	 */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The event is dropped; this listener reaches the settings panel back menu handler.
		SettingsPanel.onBackMenu(this.owner);
	}
}
