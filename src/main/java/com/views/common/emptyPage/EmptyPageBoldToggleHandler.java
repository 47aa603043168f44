/*
 * On each mouse release, has EmptyPageDialog update the preview of the held dialog; presses and
 * clicks inherit MouseAdapter's no-ops.
 */
package com.views.common.emptyPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class EmptyPageBoldToggleHandler extends MouseAdapter {
	final EmptyPageDialog dialog;

	EmptyPageBoldToggleHandler(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		EmptyPageDialog.invokeUpdatePreview(dialog);
	}
}
