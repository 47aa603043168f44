package com.views.mergePDFs;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import merge.PDFMerger;
import strings.StringDecoder;

	/**
	 * Background merge: shows the progress dialog, waits until it exists, merges, then opens
	 * the results window.
	 */
	class MergeWorker extends SwingWorker<Void, Void> {
		
		final ConfirmDialog mergeDialog;
		
		private final ConfirmDialog owner;
		
		MergeWorker(ConfirmDialog mergeDialog, 
				ConfirmDialog owner) {

			this.mergeDialog = mergeDialog;
			this.owner = owner;
		}
		
		@Override
		public final Void doInBackground() {
			SwingUtilities.invokeLater(new ShowListDialogTask(this, 
					owner));
			PDFMerger merger = new PDFMerger( 
					owner);
			// Waits until the progress dialog has been created on the event thread
			 
			while (mergeDialog.getBusyProgressDialog() == null) {
				ConfirmDialog.logger.debug(StringDecoder.decode(
						3485));
			}
			
			// The merge result (saved or not) is stored on the dialog before the results window is shown.
			mergeDialog.setMergeSucceeded( 
					merger.startMerging(mergeDialog.getFilePath(), 
							mergeDialog.getBusyProgressDialog()));
			SwingUtilities.invokeLater(new OpenFileDialogTask(this, 
					owner));
			return null;
		}
		
		static final ConfirmDialog getMergeDialog(MergeWorker worker) {
			return worker.mergeDialog;
		}
		
		final ConfirmDialog getMergeDialog() {
			return mergeDialog;
		}
	}
