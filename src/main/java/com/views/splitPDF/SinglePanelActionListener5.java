package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the settings panel's fifth action handler.
 */
class SinglePanelActionListener5 implements ActionListener {
	final SettingsPanel thisWindowClosing;

	SinglePanelActionListener5(SettingsPanel thisWindowClosing) {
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
		SettingsPanel.singlePanelAction5(this.thisWindowClosing);
	}
}
