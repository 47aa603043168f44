package com.views.mergePDFs;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

import strings.StringDecoder;

	/**
	 * Timer task that disables the count labels and start button and rewrites each label.
	 */
	class LabelRefreshTask extends TimerTask {
		
		final MainFrame mainFrame;
		
		LabelRefreshTask(MainFrame mainFrame) {
			this.mainFrame = mainFrame;
	    }
		
		@Override
		public final void run() {
			// Swing is changed on the event thread only: from the timer thread the task is run there.
			if (!SwingUtilities.isEventDispatchThread()) {
				SwingUtilities.invokeLater(this);
				return;
			}
			MainFrame.getBookmarksLabel(mainFrame).setEnabled(false);
			MainFrame.getPdfsLabel(mainFrame).setEnabled(false);
			MainFrame.getPagesLabel(mainFrame).setEnabled(false);
			MainFrame.getStartButton(mainFrame).setEnabled(false);
			// Each label shows its count between the same two decoded strings.
			MainFrame.getBookmarksLabel(mainFrame).setText(StringDecoder.decode(11086) + MainFrame.getBookmarksCount(mainFrame) + 
					StringDecoder.decode(11125));
			MainFrame.getPdfsLabel(mainFrame).setText(StringDecoder.decode(11086) + MainFrame.getPdfsCount(mainFrame) + 
					StringDecoder.decode(11125));
			MainFrame.getPagesLabel(mainFrame).setText(StringDecoder.decode(11086) + MainFrame.getPagesCount(mainFrame) + 
					StringDecoder.decode(11125));
		}
	}
