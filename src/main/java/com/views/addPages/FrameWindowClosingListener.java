/*
 * On a window closing request, calls the settings panel's handleWindowClosing, passing the panel
 * itself as the argument.
 */
package com.views.addPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FrameWindowClosingListener  extends WindowAdapter 
{
    final SettingsPanel owner;

	FrameWindowClosingListener(SettingsPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void windowClosing(WindowEvent e)
	{
		owner.handleWindowClosing(owner);
	}
}
