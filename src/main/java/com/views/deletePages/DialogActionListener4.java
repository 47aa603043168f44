package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionListener4 implements ActionListener {
	final DeletePagesDialog deleteDialogMain;

	DialogActionListener4(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deleteDialogMain.onAction4(deleteDialogMain);
	}
}
