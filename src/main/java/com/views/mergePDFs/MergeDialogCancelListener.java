/*
 * Passes every cancel button action to the confirm dialog's static cancel handler with the stored
 * dialog; the event is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MergeDialogCancelListener implements ActionListener {
		final ConfirmDialog dialog;
		
		
		MergeDialogCancelListener(ConfirmDialog dialog) {
			this.dialog = dialog;
	    }
		
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			ConfirmDialog.handleCancel(dialog);
		}
	}
