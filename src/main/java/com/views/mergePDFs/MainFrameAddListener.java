/*
 * Passes every button action to the merge frame's static add handler with the frame it was built
 * with; the event itself is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MainFrameAddListener implements ActionListener {
		
		final MergeFrame frame;
		
		MainFrameAddListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			MergeFrame.handleAdd(frame);	
		}
	}
