package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enter in the width or height field; it calls nextAction, just as EmptyPageRequestAction does.
 */
class EmptyPageRequestAbortAction implements ActionListener {
	final EmptyPageRequestDialog dialog;

	EmptyPageRequestAbortAction(EmptyPageRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.nextAction();
	}
}
