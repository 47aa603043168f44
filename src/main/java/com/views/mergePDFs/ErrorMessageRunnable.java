/*
 * Shows a modal error dialog whose message and title come from the frame's message bundle; the
 * empty-page worker queues it on the event thread after a FileNotFoundException.
 */
package com.views.mergePDFs;

import javax.swing.JOptionPane;

import strings.StringDecoder;

	class ErrorMessageRunnable implements Runnable {
		
		final EmptyPageWorker emptyPageWorker;

		ErrorMessageRunnable(EmptyPageWorker emptyPageWorker) {
			this.emptyPageWorker = emptyPageWorker;
		}
		
	    @Override
	    public final void run() {
			JOptionPane.showMessageDialog(null, 
					MainFrame.messageBundle.getString(StringDecoder.decode(11055)),  
					MainFrame.messageBundle.getString(StringDecoder.decode(2957)), 
					JOptionPane.ERROR_MESSAGE);
	    }
	}
