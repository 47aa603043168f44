/*
 * Shows the frame's busy dialog on the event thread. The first run creates a BusyLabelDialog over
 * the given frame, and later runs reuse it. Default look-and-feel decoration is turned off while
 * the dialog is created and shown, then turned back on.
 */
package com.views.mergePDFs;

import javax.swing.JDialog;
import javax.swing.JFrame;

import com.views.common.BusyLabelDialog;

	class HelpDialogRunnable implements Runnable {
		private final JFrame frame; 
		
		final EmptyPageWorker emptyPageWorker;
		
		HelpDialogRunnable(EmptyPageWorker emptyPageWorker, 
				JFrame frame) {
			this.emptyPageWorker = emptyPageWorker;
			this.frame = frame;
		}
		
	    @Override
	    public final void run() {
	    	JDialog.setDefaultLookAndFeelDecorated(false);
			if (MainFrame.getBusyDialog(EmptyPageWorker.getMainFrame(emptyPageWorker)) == null) {
				MainFrame.setBusyDialog(EmptyPageWorker.getMainFrame(emptyPageWorker), 
						new BusyLabelDialog(frame));
			}
			MainFrame.getBusyDialog(EmptyPageWorker.getMainFrame(emptyPageWorker)).setVisible(true);
			JDialog.setDefaultLookAndFeelDecorated(true);
	    }
	}
