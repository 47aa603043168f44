/*
 * When the request window is about to close, calls the dialog's windowClose; other window events
 * keep WindowAdapter's no-ops.
 */
package com.views.common.emptyPage;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class EmptyPageRequestWindowAdapter extends WindowAdapter {
	final EmptyPageRequestDialog dialog;

	EmptyPageRequestWindowAdapter(EmptyPageRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		dialog.windowClose();
	}
}
