package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Forwards action events to the settings panel. */
class SettingsPanelBrowseMenuListener implements ActionListener {
	/** The Owner. */
	final SettingsPanel owner;

	/** Instantiates a new settings panel browse menu listener.
	 *
	 * @param owner the settings panel */
	SettingsPanelBrowseMenuListener(SettingsPanel owner) {
		super();
		// Menu and button open the same chooser; the panel never disables the menu item, so
		// browsing is always possible.
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details.</p>
	 */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The event is dropped; which control fired it is not visible to the handler.
		SettingsPanel.onBrowseMenu(this.owner);
	}
}
