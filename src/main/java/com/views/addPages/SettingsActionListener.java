/*
 * Turns each action event into a call to the settings panel's handleOkAction, passing the panel
 * itself.
 */
package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener implements ActionListener 
{
	final SettingsPanel owner;

	SettingsActionListener(SettingsPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleOkAction(owner);
	}
}
