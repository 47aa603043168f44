/*
 * Passes every cancel action to the pages panel's static cancel handler with the stored panel; the
 * event object is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class PagesDialogCancelListener implements ActionListener {
		
		final PagesPanel dialog;
		
		PagesDialogCancelListener(PagesPanel dialog) {
			this.dialog = dialog;
	    }
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			PagesPanel.handleCancel(dialog);
		}
	}
