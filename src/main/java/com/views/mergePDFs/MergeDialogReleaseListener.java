/*
 * Passes each mouse release to the confirm dialog's static release handler with the stored dialog;
 * the event object is not read.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

	class MergeDialogReleaseListener extends MouseAdapter {
		
		final ConfirmDialog dialog;
		
		MergeDialogReleaseListener(ConfirmDialog dialog) {
			this.dialog = dialog;
	    }
		
		@Override
		public final void mouseReleased(MouseEvent event) {
			ConfirmDialog.handleMouseReleased(dialog);
		}
	}
