/*
 * On mouse release, calls the panel's handleMouseReleased with the panel itself; the MouseEvent is
 * not forwarded.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ViewMouseReleasedListener extends MouseAdapter 
{
	final AddPagesPanel owner;

	ViewMouseReleasedListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent me)
	{
		owner.handleMouseReleased(owner);
	}	
}
