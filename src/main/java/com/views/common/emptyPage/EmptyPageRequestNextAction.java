package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls nextAction; EmptyPageRequestSizeFieldAction calls the very same method.
 */
class EmptyPageRequestNextAction implements ActionListener {
	final EmptyPageRequestDialog dialog;

	EmptyPageRequestNextAction(EmptyPageRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.nextAction();

	}
}
