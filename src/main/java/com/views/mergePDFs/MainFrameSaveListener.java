/*
 * Passes every button action to the main frame's static save handler with the stored frame; the
 * event object itself is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MainFrameSaveListener implements ActionListener {
		
		final MainFrame mainFrame;
		
		MainFrameSaveListener(MainFrame mainFrame) {
			this.mainFrame = mainFrame;
	    }
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			MainFrame.handleSave(mainFrame);
		}
	}
