package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse release to the owning AddPagesPanel.
 */
final class AddPagesPanelFolderLabelListener extends MouseAdapter 
{
	final AddPagesPanel owner;

	AddPagesPanelFolderLabelListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent me)
	{
		owner.handleMouseReleased(owner);
	}	
}
