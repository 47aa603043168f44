/*
 * Re-enables the four buttons that DialogDisableTimerTask disables, running on the event thread.
 */
package com.views.deletePages;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

class DialogRefreshTimerTask extends TimerTask {
	final DeletePagesDialog deleteDialogMain;

	DialogRefreshTimerTask(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void run() {
		// Swing is changed on the event thread only: from the timer thread the task is run there.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(this);
			return;
		}
		deleteDialogMain.getPageSizeButton().setEnabled(true);
		deleteDialogMain.getPageTextButton().setEnabled(true);
		deleteDialogMain.getPreviewButton().setEnabled(true);
		deleteDialogMain.getNextButton().setEnabled(true);
		// Each label is restored from the dialog's stored text, which removes the wrapping the
		// disable task added. The next button's label is never changed by either task.
		deleteDialogMain.getPageSizeButton().setText(
		        deleteDialogMain.getPageSizeButtonText());
		deleteDialogMain.getPageTextButton().setText(
		        deleteDialogMain.getPageTextButtonText());
		deleteDialogMain.getPreviewButton().setText(
		        deleteDialogMain.getPreviewButtonText());
	}
}
