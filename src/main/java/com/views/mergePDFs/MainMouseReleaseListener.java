/*
 * Passes each mouse release to the merge frame's static release handler with the stored frame; the
 * event is not read.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

	class MainMouseReleaseListener extends MouseAdapter {
		
		final MergeFrame frame;
		
		MainMouseReleaseListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		@Override
		public final void mouseReleased(MouseEvent e) {
			MergeFrame.handleMouseReleased(frame);
		}
	}
