/*
 * Disables the dialog's page-size, page-text, preview and next buttons. It also wraps the labels
 * of the first three between two decoded strings. DialogRefreshTimerTask undoes this from the same
 * stored label texts.
 */
package com.views.deletePages;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

import strings.StringDecoder;

class DialogDisableTimerTask extends TimerTask {
	final DeletePagesDialog deleteDialogMain;

	DialogDisableTimerTask(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void run() {
		// Swing is changed on the event thread only: from the timer thread the task is run there.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(this);
			return;
		}
		deleteDialogMain.getPageSizeButton().setEnabled(false);
		deleteDialogMain.getPageTextButton().setEnabled(false);
		deleteDialogMain.getPreviewButton().setEnabled(false);
		deleteDialogMain.getNextButton().setEnabled(false);
		// The label is built from the stored text, not from the button's current text, so running
		// the task twice does not wrap the label twice. The next button is disabled, but its label
		// is left unchanged.
		deleteDialogMain.getPageSizeButton().setText(
		        StringDecoder.decode(11086)
		                + deleteDialogMain.getPageSizeButtonText()
		                + StringDecoder
		                        .decode(11125));
		deleteDialogMain.getPageTextButton().setText(
		        StringDecoder.decode(11086)
		                + deleteDialogMain.getPageTextButtonText()
		                + StringDecoder
		                        .decode(11125));
		deleteDialogMain.getPreviewButton().setText(
		        StringDecoder.decode(11086)
		                + deleteDialogMain.getPreviewButtonText()
		                + StringDecoder
		                        .decode(11125));
	}
}
