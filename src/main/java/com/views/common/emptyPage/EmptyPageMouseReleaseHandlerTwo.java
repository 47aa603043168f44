package com.views.common.emptyPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A mouse release calls redrawPreview, unlike EmptyPageMouseReleaseHandler, which calls
 * updatePreview.
 */
class EmptyPageMouseReleaseHandlerTwo extends MouseAdapter {
	final EmptyPageDialog dialog;

	EmptyPageMouseReleaseHandlerTwo(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		EmptyPageDialog.invokeRedrawPreview(dialog);

	}
}
