/*
 * Escape handler: any action event sends the held dialog back to its owner through
 * EmptyPageDialog.invokeReturnToOwner, ignoring the event.
 */
package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyPageEscapeAction implements ActionListener {
	final EmptyPageDialog dialog;

	EmptyPageEscapeAction(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		EmptyPageDialog.invokeReturnToOwner(dialog);
	}
}
