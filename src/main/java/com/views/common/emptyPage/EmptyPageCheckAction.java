package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the dialog back to its owner, the same target as EmptyPageEscapeAction.
 */
class EmptyPageCheckAction implements ActionListener {
	final EmptyPageDialog dialog;

	EmptyPageCheckAction(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		EmptyPageDialog.invokeReturnToOwner(dialog);

	}
}
