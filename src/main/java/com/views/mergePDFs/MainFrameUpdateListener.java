/*
 * Passes every button action to the merge frame's static moveRowsDown method with the stored
 * frame; the event is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MainFrameUpdateListener implements ActionListener {
		
		final MergeFrame frame;
		
		MainFrameUpdateListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			MergeFrame.moveRowsDown(frame);
		}
	}
