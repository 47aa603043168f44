/*
 * On each mouse release, calls the dialog's onMouseReleased with the dialog as argument; the event
 * is dropped.
 */
package com.views.deletePages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogMouseReleaseAdapter extends MouseAdapter {
	final DeletePagesDialog deleteDialogMain;

	DialogMouseReleaseAdapter(DeletePagesDialog deleteDialogMain) {
		this.deleteDialogMain = deleteDialogMain;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		deleteDialogMain.onMouseReleased(deleteDialogMain);
	}
}
