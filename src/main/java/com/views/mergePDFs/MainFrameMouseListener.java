/*
 * Passes each mouse release to the main frame's static release handler with the stored frame; the
 * event object itself is not read.
 */
package com.views.mergePDFs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

	class MainFrameMouseListener extends MouseAdapter {
		
		final MainFrame mainFrame;
		
		MainFrameMouseListener(MainFrame mainFrame) {
			this.mainFrame = mainFrame;
	    }
		
		@Override
		public final void mouseReleased(MouseEvent e) {
			MainFrame.handleMouseReleased(mainFrame);
		}
	}
