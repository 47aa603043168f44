/*
 * Window adapter that forwards windowClosing to ReorderDialog.handleWindowClosing with the stored
 * dialog; the event itself is not used.
 */
package com.views.reorderPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class PageWindowCloser extends WindowAdapter {
	
	final ReorderDialog page;

	PageWindowCloser(ReorderDialog page) {
		this.page = page;
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		ReorderDialog.handleWindowClosing(page);
	}
}
