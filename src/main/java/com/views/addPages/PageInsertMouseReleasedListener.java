/*
 * On mouse release over the source component, calls the dialog's handleSelectAllReleased; press,
 * click and motion events are ignored.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PageInsertMouseReleasedListener extends MouseAdapter 
{
	final PageInsertDialog owner;

	PageInsertMouseReleasedListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent me)
	{
		owner.handleSelectAllReleased(owner);
	}	
}
