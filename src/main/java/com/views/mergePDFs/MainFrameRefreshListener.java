/*
 * Passes every button action to the merge frame's static refresh handler with the stored frame;
 * the event itself is not read.
 */
package com.views.mergePDFs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class MainFrameRefreshListener implements ActionListener {
		final MergeFrame frame;
		MainFrameRefreshListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			MergeFrame.handleRefresh(frame);
		}
		
	}
