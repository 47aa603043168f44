/*
 * OK handler: any action event passes the held dialog to EmptyPageDialog.invokeSaveSettings; the
 * event itself is not inspected.
 */
package com.views.common.emptyPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyPageOkAction implements ActionListener {
	final EmptyPageDialog dialog;

	EmptyPageOkAction(EmptyPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		EmptyPageDialog.invokeSaveSettings(dialog);
	}
}
