package com.views.deletePages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionListener3 implements ActionListener {
	final DeletePagesDialog deleteDialogMain;

	DialogActionListener3(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void actionPerformed(ActionEvent paramActionEvent) {
		deleteDialogMain.onAction3(deleteDialogMain);
	}
}
