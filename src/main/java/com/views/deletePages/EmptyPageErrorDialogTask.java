/*
 * Shows a modal error message whose text and title are read from DeletePagesDialog's shared
 * message bundle under decoded keys. With a null parent, the option pane falls back to its default
 * frame.
 */
package com.views.deletePages;

import javax.swing.JOptionPane;

import strings.StringDecoder;

class EmptyPageErrorDialogTask implements Runnable {
	final PdfCreationWorker pdfCreationWorker;

	EmptyPageErrorDialogTask(PdfCreationWorker pdfCreationWorker) {
		this.pdfCreationWorker = pdfCreationWorker;
	}

	@Override
	public final void run() {
		JOptionPane.showMessageDialog(null,
		        DeletePagesDialog.messageBundle.getString(StringDecoder
		                .decode(11055)),
		        DeletePagesDialog.messageBundle
		                .getString(StringDecoder
		                        .decode(2957)),
		        JOptionPane.ERROR_MESSAGE);
	}
}
