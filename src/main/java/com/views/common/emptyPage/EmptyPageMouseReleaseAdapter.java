/*
 * Each mouse release over the watched component runs EmptyPageDialog.invokeWarnEmptyText for the
 * held dialog; other mouse events do nothing.
 */
package com.views.common.emptyPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class EmptyPageMouseReleaseAdapter extends MouseAdapter {
	final EmptyPageDialog dialog;

	EmptyPageMouseReleaseAdapter(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		EmptyPageDialog.invokeWarnEmptyText(dialog);

	}
}
