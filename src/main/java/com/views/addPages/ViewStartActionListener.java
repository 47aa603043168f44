/*
 * Turns each action event into a call to the panel's handleStartAction, passing the panel itself
 * as argument.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ViewStartActionListener implements ActionListener 
{
	final AddPagesPanel owner;

	ViewStartActionListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleStartAction(owner);
	}
}
