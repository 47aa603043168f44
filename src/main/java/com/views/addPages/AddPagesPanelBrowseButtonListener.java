package com.views.addPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes browse clicks to the owning AddPagesPanel.
 */
final class AddPagesPanelBrowseButtonListener implements ActionListener 
{
	final AddPagesPanel owner;

	AddPagesPanelBrowseButtonListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent ae)
	{
		owner.handleBrowseAction(owner);
	}
}
