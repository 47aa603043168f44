/*
 * Passes each mouse press to the pages panel's static press handler with the stored panel; the
 * event is not read.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

	class PagesDialogMouseListener extends MouseAdapter {
		
		final PagesPanel dialog;
		
		PagesDialogMouseListener(PagesPanel dialog) {
			this.dialog = dialog;
	    }
		
		 @Override
		 public final void mousePressed(MouseEvent e) {
			 PagesPanel.handleMousePressed(dialog);
		 }
	}
