/*
 * Turns each action event into a call to the controller's handleHelpAction, passing the controller
 * itself; the event is unused.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControllerHelpActionListener implements ActionListener 
{
	final AddPagesController owner;

	ControllerHelpActionListener(AddPagesController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleHelpAction(owner);
	}
}
