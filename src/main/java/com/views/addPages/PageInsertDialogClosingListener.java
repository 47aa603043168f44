/*
 * On a window closing request, calls the dialog's handleWindowClosing with the dialog itself;
 * other window events do nothing.
 */
package com.views.addPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class PageInsertDialogClosingListener extends WindowAdapter 
{
	final PageInsertDialog owner;

	PageInsertDialogClosingListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void windowClosing(WindowEvent we)
	{
		owner.handleWindowClosing(owner);
	}
}
