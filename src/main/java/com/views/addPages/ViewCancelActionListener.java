/*
 * Turns each action event into a call to the panel's handleCancelAction, passing the panel itself
 * as argument.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ViewCancelActionListener implements ActionListener 
{
	final AddPagesPanel owner;

	ViewCancelActionListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleCancelAction(owner);
	}
}
