/*
 * Turns every ActionEvent into a call to handleTextAction, passing the controller to itself as the
 * argument; the event object is ignored.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes text clicks to the owning AddPagesController.
 */
final class ControllerActionListener implements ActionListener 
{
	final AddPagesController owner;

	ControllerActionListener(AddPagesController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleTextAction(owner);
	}
}
