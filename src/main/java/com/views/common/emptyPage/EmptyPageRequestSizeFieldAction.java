package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enter in the width or height field; it calls nextAction, just as EmptyPageRequestNextAction does.
 */
class EmptyPageRequestSizeFieldAction implements ActionListener {
	final EmptyPageRequestDialog dialog;

	EmptyPageRequestSizeFieldAction(EmptyPageRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.nextAction();
	}
}
