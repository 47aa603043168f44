package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Forwards mouse release events to the settings panel. */
class SinglePanelMouseAdapter extends MouseAdapter {
	/** The Owner. */
	final SettingsPanel owner;

	/** Instantiates a new single panel mouse adapter.
	 *
	 * @param owner the settings panel */
	SinglePanelMouseAdapter(SettingsPanel owner) {
		super();
		this.owner = owner;
	}

	/** {@inheritDoc}
	 * <p>
	 * See {@link MouseAdapter#mouseReleased(MouseEvent)} for more details.</p>
	 */
	@Override
	public final void mouseReleased(MouseEvent evt) {
		// The mouse event is not passed on, so the handler cannot tell which button or position
		// was used.
		SettingsPanel.onFolderMouseRelease(this.owner);
	}
}
