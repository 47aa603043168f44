package com.views.mergePDFs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

	/**
	 * Sends the close request of the merge frame to its handler, which decides what closing does.
	 */
	class MainWindowCloseListener extends WindowAdapter {
		final MergeFrame frame;
		MainWindowCloseListener(MergeFrame frame) {
			this.frame = frame;
	    }
		
		
	    /**
	     * Invoked when a window is in the process of being closed.
	     * The close operation can be overridden at this point.
	     */
	    @Override
	    public final void windowClosing(WindowEvent e) {
	    	MergeFrame.handleWindowClosing(frame);
	    }
	}
