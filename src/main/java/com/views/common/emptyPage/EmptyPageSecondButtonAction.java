package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A second action listener routed to returnToOwner, exactly like EmptyPageCheckAction.
 */
class EmptyPageSecondButtonAction implements ActionListener {
	final EmptyPageDialog dialog;

	EmptyPageSecondButtonAction(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		EmptyPageDialog.invokeReturnToOwner(dialog);
	}
}
