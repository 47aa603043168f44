package com.views.mergePDFs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

	/**
	 * Sends the main frame's close request to its handler, which decides what closing does.
	 */
	class MainFrameCloseListener extends WindowAdapter {
		
		final MainFrame mainFrame;
		
		MainFrameCloseListener(MainFrame mainFrame) {
			this.mainFrame = mainFrame;
	    }
		
		
	    /**
	     * Invoked when a window is in the process of being closed.
	     * The close operation can be overridden at this point.
	     */
	    @Override
	    public final void windowClosing(WindowEvent e) {
	    	MainFrame.handleWindowClosing(mainFrame);
	    }
	}
