/*
 * On window closing, hands the held dialog to EmptyPageDialog.invokeGoBack instead of leaving
 * closing to the default.
 */
package com.views.common.emptyPage;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class EmptyPageWindowCloseAdapter extends WindowAdapter {
	final EmptyPageDialog dialog;

	EmptyPageWindowCloseAdapter(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		EmptyPageDialog.invokeGoBack(dialog);
	}
}
