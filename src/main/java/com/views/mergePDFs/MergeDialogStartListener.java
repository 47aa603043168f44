/*
 * Passes every start button action to the confirm dialog's static start handler with the stored
 * dialog; the event is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MergeDialogStartListener implements ActionListener {
		final ConfirmDialog dialog;
		
		
		MergeDialogStartListener(ConfirmDialog dialog) {
			this.dialog = dialog;
	    }
		
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			ConfirmDialog.handleStart(dialog);
		}
	}
