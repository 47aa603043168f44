/*
 * Passes every OK action to the pages panel's static OK handler with the stored panel; the event
 * object is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class PagesDialogActionListener implements ActionListener {
		
		final PagesPanel dialog;
		
		PagesDialogActionListener(PagesPanel dialog) {
			this.dialog = dialog;
	    }
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			PagesPanel.handleOkAction(dialog);
		}
	}
