/*
 * Watches a text document and, for every insert, removal or attribute change, asks EmptyPageDialog
 * to recompute the OK state. An edit of any kind therefore re-runs the same check, and the event's
 * details are not used.
 */
package com.views.common.emptyPage;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class EmptyPageDocumentListener implements DocumentListener{
	final EmptyPageDialog dialog;

	EmptyPageDocumentListener(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void removeUpdate(DocumentEvent event) {

		EmptyPageDialog.invokeUpdateOkEnabled(dialog);

	}

	@Override
	public final void insertUpdate(DocumentEvent event) {

		EmptyPageDialog.invokeUpdateOkEnabled(dialog);

	}

	@Override
	public final void changedUpdate(DocumentEvent event) {
	EmptyPageDialog.invokeUpdateOkEnabled(dialog);
	}
}
