package com.views.mergePDFs;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

import strings.StringDecoder;

	/**
	 * Timer task that disables the blank page buttons and rewrites their texts.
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
			MainFrame.getDesignButton(mainFrame).setEnabled(false);
			MainFrame.getTextButton(mainFrame).setEnabled(false);
			MainFrame.getDefaultsButton(mainFrame).setEnabled(false);
			MainFrame.getPreviewButton(mainFrame).setEnabled(false);
			// Each button shows its text between the same two decoded strings.
			MainFrame.getDesignButton(mainFrame).setText(StringDecoder.decode(11086) + MainFrame.getDesignButtonText(mainFrame) + 
					StringDecoder.decode(11125));
			MainFrame.getTextButton(mainFrame).setText(StringDecoder.decode(11086) + MainFrame.getTextButtonText(mainFrame) + 
					StringDecoder.decode(11125));
			MainFrame.getDefaultsButton(mainFrame).setText(StringDecoder.decode(11086) + MainFrame.getDefaultsButtonText(mainFrame) + 
					StringDecoder.decode(11125));
		}
	}
