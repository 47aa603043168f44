package com.views.splitPDF;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Forwards the window closing event to the settings panel. */
class SinglePanelWindowAdapter extends WindowAdapter {
	/** The Owner. */
	final SettingsPanel owner;

	/** Instantiates a new single panel window adapter.
	 *
	 * @param owner the settings panel */
	SinglePanelWindowAdapter(SettingsPanel owner) {
		super();
		this.owner = owner;
	}

	/** Invoked when a window is in the process of being closed. {@inheritDoc}
	 * <p>
	 * See {@link WindowAdapter#windowClosing(WindowEvent)} for more details.</p>
	 */
	@Override
	public final void windowClosing(WindowEvent evt) {
		// Only closing is handled; the other window events use the empty adapter methods.
		this.owner.thisWindowClosing();
	}
}
