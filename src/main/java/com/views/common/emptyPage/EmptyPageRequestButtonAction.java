package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that calls cancelAction on the request dialog; the event is not passed on.
 */
class EmptyPageRequestButtonAction implements ActionListener {
	final EmptyPageRequestDialog dialog;

	EmptyPageRequestButtonAction(EmptyPageRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		dialog.cancelAction();
	}
}
