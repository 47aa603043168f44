/*
 * Passes each mouse move to the merge frame's static handler together with the event, so the
 * handler can use the pointer position.
 */
package com.views.mergePDFs;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

	class MainMouseMotionListener extends MouseMotionAdapter {
		
		final MergeFrame frame;
		
		MainMouseMotionListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		@Override
		public final void mouseMoved(MouseEvent e) {
			MergeFrame.handleMouseMoved(frame, 
					e);
		}
	}
