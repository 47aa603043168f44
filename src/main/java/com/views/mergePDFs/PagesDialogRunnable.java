/*
 * Opens the page selection panel for one row of the merge list on the event thread and writes the
 * chosen page string back into the frame's pages-to-merge list at that row.
 */
package com.views.mergePDFs;

import javax.swing.JOptionPane;

import strings.StringDecoder;

	class PagesDialogRunnable implements Runnable {
		
		final MergeFrame mergeFrame;

		private final MergeFrame owner;
		
		private final String pages;
		
		private final int index;
		
		private final String password;
		
		PagesDialogRunnable(MergeFrame mergeFrame, 
				String password, 
				MergeFrame owner, 
				String pages, 
				int index) {
			this.mergeFrame = mergeFrame;
			this.password = password;
			this.owner = owner;
			this.pages = pages;
			this.index = index;
		}
		
	    @Override
	    public final void run() {
			// An encrypted document with an empty password only shows an error; the row's page
			// entry and the pagesSelected flag stay unchanged.
			if (MergeFrame.getPdfDocument(mergeFrame).isEncrypted() && password.isEmpty()) {
				JOptionPane.showMessageDialog(null, 
						MergeFrame.messageBundle.getString(StringDecoder.decode(9956)),  
						MergeFrame.messageBundle.getString(StringDecoder.decode(2957)), 
						JOptionPane.ERROR_MESSAGE);
			} else {
				MergeFrame.setPagesPanel(mergeFrame, new PagesPanel(owner, 
						MergeFrame.getPdfDocument(mergeFrame), 
						pages));
				
				MergeFrame.getPagesPanel(mergeFrame).setVisible(true);
				// The selection is read as soon as setVisible(true) returns, then replaces the
				// entry at index and sets pagesSelected.
				String pagesToMerge = MergeFrame.getPagesPanel(mergeFrame).getPagesToMerge();
				mergeFrame.pagesSelected = true;
				MergeFrame.getPagesToMerge(mergeFrame).set(index, 
						pagesToMerge);
			}
	    }
	}
