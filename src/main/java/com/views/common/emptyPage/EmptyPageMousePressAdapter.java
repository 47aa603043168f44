/*
 * On each mouse press, not release, asks EmptyPageDialog to clear the placeholder text of the
 * dialog held here.
 */
package com.views.common.emptyPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class EmptyPageMousePressAdapter extends MouseAdapter {
	final EmptyPageDialog dialog;

	EmptyPageMousePressAdapter(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		EmptyPageDialog.invokeClearPlaceholderText(dialog);
	}
}
