/*
 * Runs the decrypt dialog for one row of the merge list on the event thread. The result is stored
 * on the frame. When decryption succeeds, the entered password and a masked copy are written at
 * that row, and the row loses its corrupted mark.
 */
package com.views.mergePDFs;

import com.views.common.DecryptProgressDialog;

import strings.StringDecoder;

	class PasswordDialogRunnable implements Runnable {
		
		private final MergeFrame owner;
		
		private final int index;
		
		final MergeFrame mergeFrame;

		PasswordDialogRunnable(MergeFrame mergeFrame, 
				MergeFrame owner, 
				int index) {
			this.mergeFrame = mergeFrame;
			this.owner = owner;
			this.index = index;
		}
		
	    @Override
	    public final void run() {
	    	String mask = "";
			MergeFrame.setDecryptDialog(mergeFrame, 
					new DecryptProgressDialog(owner, 
							MergeFrame.getPdfDocument(mergeFrame), 
							MergeFrame.getPdfFilePath(mergeFrame)));
			MergeFrame.getDecryptDialog(mergeFrame).setVisible(true);
			// The outcome is stored on the frame whether or not decryption succeeded.
			MergeFrame.setDecryptSuccess(mergeFrame, 
					MergeFrame.getDecryptDialog(mergeFrame).isBookDecryptSuccess());
			
			if (MergeFrame.isDecryptSuccess(mergeFrame)) {
				String newPass = String.valueOf(MergeFrame.getDecryptDialog(mergeFrame).getPasswordField().getPassword());
				MergeFrame.getPdfPasswords(mergeFrame).set(index, 
						newPass);
				
				mask = "";
				// The mask has one decoded symbol per password character, so a six-character
				// password yields six symbols.
				for (int i = 0; i < newPass.length(); i++) {
					mask = mask + StringDecoder.decode(6300);
				}
			
				MergeFrame.getMaskedPasswords(mergeFrame).set(index,
						mask);
				if (MergeFrame.getCorruptedRowsIndices(mergeFrame).size() > 0 && MergeFrame.getCorruptedRowsIndices(mergeFrame).contains(index)) {
					// Passing an Integer object removes the entry equal to index, not an entry at
					// position index.
					MergeFrame.getCorruptedRowsIndices(mergeFrame).remove(new Integer(index));
				}
			}
	    }			
	}
