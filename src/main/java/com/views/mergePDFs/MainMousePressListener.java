/*
 * Passes each mouse press to the merge frame's static press handler with the stored frame; the
 * event itself is not read.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

	class MainMousePressListener extends MouseAdapter {
		
		final MergeFrame frame;
		
		MainMousePressListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		@Override
		public final void mousePressed(MouseEvent e) {
			MergeFrame.handleMousePressed(frame);
		}
	}
