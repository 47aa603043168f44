package com.views.common.emptyPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A mouse release calls redrawPreview, unlike EmptyPageBoldToggleHandler, which calls
 * updatePreview.
 */
class EmptyPageItalicToggleHandler extends MouseAdapter {
	final EmptyPageDialog dialog;

	EmptyPageItalicToggleHandler(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		// The event is not read; every release asks for a full redraw of the preview.
		EmptyPageDialog.invokeRedrawPreview(dialog);

	}
}
