package com.views.common.emptyPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A mouse release calls updatePreview, unlike the other handler, which calls redrawPreview.
 */
class EmptyPageMouseReleaseHandler extends MouseAdapter {
	final EmptyPageDialog dialog;

	EmptyPageMouseReleaseHandler(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		EmptyPageDialog.invokeUpdatePreview(dialog);
	}
}
