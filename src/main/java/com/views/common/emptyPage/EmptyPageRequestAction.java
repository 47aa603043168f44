/*
 * Action listener bound to one EmptyPageRequestDialog; the event object is dropped, so every
 * source that fires it gets identical handling.
 */
package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls nextAction; EmptyPageRequestAbortAction calls the very same method.
 */
class EmptyPageRequestAction implements ActionListener {
	final EmptyPageRequestDialog dialog;

	EmptyPageRequestAction(EmptyPageRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.nextAction();

	}
}
