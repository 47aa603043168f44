package com.views.mergePDFs;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import com.views.mergePDFs.Merger;
import strings.StringDecoder;

	/**
	 * Background merge: shows the list dialog, waits for the page selection, merges, then opens
	 * the file dialog.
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
			Merger merger = new Merger( 
					owner);
			// Waits until the pages selection process is finished
			 
			while (ConfirmDialog.getPagesToMerge(mergeDialog) == null) {
				ConfirmDialog.logger.debug(StringDecoder.decode(
						3485));
			}
			
			// The merged result is stored on the dialog before the file dialog is shown.
			ConfirmDialog.setMergedDocument(mergeDialog, 
					merger.startMerging(ConfirmDialog.getPdfPaths(mergeDialog), 
							ConfirmDialog.getPagesToMerge(mergeDialog)));
			SwingUtilities.invokeLater(new OpenFileDialogTask(this, 
					owner));
			return null;
		}
		
		static final ConfirmDialog getMergeDialog(MergeWorker worker) {
			return worker.mergeDialog;
		}
	}
