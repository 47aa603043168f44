package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the settings panel's fourth action handler.
 */
class SinglePanelActionListener4 implements ActionListener {
	final SettingsPanel thisWindowClosing;

	SinglePanelActionListener4(SettingsPanel thisWindowClosing) {
		super();
		this.thisWindowClosing = thisWindowClosing;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more
	 * details. */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		SettingsPanel.singlePanelAction4(this.thisWindowClosing);
	}
}
