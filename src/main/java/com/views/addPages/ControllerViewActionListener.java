/*
 * Every action event, whatever its source or command, ends in handlePreviewAction on the
 * controller, which receives itself as the argument.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes preview clicks to the owning AddPagesController.
 */
final class ControllerViewActionListener implements ActionListener 
{
	final AddPagesController owner;

	ControllerViewActionListener(AddPagesController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handlePreviewAction(owner);
	}
}
