/*
 * Turns each action event into a call to the controller's handleCancelAction, passing the
 * controller itself; the event is unused.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControllerCancelActionListener implements ActionListener 
{
	final AddPagesController owner;

	ControllerCancelActionListener(AddPagesController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleCancelAction(owner);
	}
}
