/*
 * On mouse release, calls the panel's handlePreviewMouseReleased with the panel itself; the
 * MouseEvent is not forwarded.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ViewPreviewMouseListener  extends MouseAdapter 
{
	final AddPagesPanel owner;

	ViewPreviewMouseListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent me)
	{
		owner.handlePreviewMouseReleased(owner);
	}	
}
