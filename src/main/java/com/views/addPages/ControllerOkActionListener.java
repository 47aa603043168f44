/*
 * Every action event, whatever its source or command, ends in handleNextAction on the controller,
 * which receives itself as the argument.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes Next clicks to the owning AddPagesController.
 */
final class ControllerOkActionListener implements ActionListener 
{
	final AddPagesController owner;

	ControllerOkActionListener(AddPagesController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleNextAction(owner);
	}
}
