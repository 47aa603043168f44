package com.views.deletePages;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * Re-enables all four dialog buttons and restores the plain labels of the first three. This undoes
 * the disable task, and the fourth label is never altered by it.
 */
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
		deleteDialogMain.getFirstButton().setEnabled(true);
		deleteDialogMain.getSecondButton().setEnabled(true);
		deleteDialogMain.getThirdButton().setEnabled(true);
		deleteDialogMain.getFourthButton().setEnabled(true);
		deleteDialogMain.getFirstButton().setText(
		        deleteDialogMain.getFirstButtonText());
		deleteDialogMain.getSecondButton().setText(
		        deleteDialogMain.getSecondButtonText());
		deleteDialogMain.getThirdButton().setText(
		        deleteDialogMain.getThirdButtonText());
	}
}
