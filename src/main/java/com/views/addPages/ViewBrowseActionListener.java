/*
 * Turns each action event into a call to the panel's handleBrowseAction, passing the panel itself
 * as argument.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ViewBrowseActionListener implements ActionListener 
{
	final AddPagesPanel owner;

	ViewBrowseActionListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleBrowseAction(owner);
	}
}
