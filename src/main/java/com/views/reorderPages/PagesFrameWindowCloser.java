/*
 * Window adapter that calls the owner's instance method thisWindowClosing when the window is
 * closing; the event is unused.
 */
package com.views.reorderPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class PagesFrameWindowCloser extends WindowAdapter {
	
	final ControlPanel owner;

	PagesFrameWindowCloser(ControlPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		owner.thisWindowClosing();
	}
}
