/*
 * Passes every button action to the main frame's static clear handler with the stored frame; the
 * event object itself is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MainFrameClearListener implements ActionListener {
		
		final MainFrame mainFrame;
		
		MainFrameClearListener(MainFrame mainFrame) {
			this.mainFrame = mainFrame;
	    }
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			MainFrame.handleClear(mainFrame);
		}
	}
