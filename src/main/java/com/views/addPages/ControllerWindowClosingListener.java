/*
 * On a window closing request, calls the controller's handleWindowClosing with the controller
 * itself; other window events do nothing.
 */
package com.views.addPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ControllerWindowClosingListener extends WindowAdapter 
{
	final AddPagesController owner;

	ControllerWindowClosingListener(AddPagesController owner)
	{
		this.owner = owner;
	}

	@Override
	public final void windowClosing(WindowEvent e) 
	{
		owner.handleWindowClosing(owner);
	}
}
