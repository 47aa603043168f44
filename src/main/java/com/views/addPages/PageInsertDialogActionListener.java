/*
 * Turns each action event into a call to the dialog's handleOkAction, passing the dialog itself;
 * the event is unused.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PageInsertDialogActionListener implements ActionListener 
{
	final PageInsertDialog owner;

	PageInsertDialogActionListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleOkAction(owner);
	}
}
