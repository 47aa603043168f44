package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes start clicks to the owning AddPagesPanel.
 */
final class AddPagesPanelStartButtonListener implements ActionListener 
{
	final AddPagesPanel owner;

	AddPagesPanelStartButtonListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleStartAction(owner);
	}
}
