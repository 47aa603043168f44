/*
 * Passes the window-closing event to the pages panel's static closing handler with the stored
 * panel; the event is not read.
 */
package com.views.mergePDFs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

	class PagesDialogCloseListener extends WindowAdapter {
		
		final PagesPanel dialog;
		
		PagesDialogCloseListener(PagesPanel dialog) {
			this.dialog = dialog;
	    }
		
		@Override
		public final void windowClosing(WindowEvent e) {
			PagesPanel.handleWindowClosing(dialog);
		}
	}
