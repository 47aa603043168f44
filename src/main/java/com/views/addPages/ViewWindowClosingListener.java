/*
 * On a window closing request, calls the panel's thisWindowClosing, which, unlike the other
 * closing handlers here, takes no argument.
 */
package com.views.addPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ViewWindowClosingListener  extends WindowAdapter 
{
	final AddPagesPanel owner;

	ViewWindowClosingListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void windowClosing(WindowEvent we)
	{
		owner.thisWindowClosing();
	}
}
