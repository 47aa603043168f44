/*
 * Passes every button action to the merge frame's static run handler with the stored frame; the
 * event itself is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MainFrameRunListener implements ActionListener {

		final MergeFrame frame;
		
		MainFrameRunListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			MergeFrame.handleRun(frame);
		}
	}
