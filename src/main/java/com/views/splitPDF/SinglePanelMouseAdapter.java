package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Forwards mouse release events to the settings panel. */
class SinglePanelMouseAdapter extends MouseAdapter {
	/** The Owner. */
	final SettingsPanel thisWindowClosing;

	/** Instantiates a new single panel mouse adapter.
	 *
	 * @param thisWindowClosing the settings panel */
	SinglePanelMouseAdapter(SettingsPanel thisWindowClosing) {
		super();
		this.thisWindowClosing = thisWindowClosing;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details.</p>
	 */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		// The mouse event is not passed on, so the handler cannot tell which button or position
		// was used.
		SettingsPanel.singlePanelMouseReleased(this.thisWindowClosing);
	}
}
