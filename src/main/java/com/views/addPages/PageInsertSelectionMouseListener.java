/*
 * On mouse release, passes the dialog and the MouseEvent to handleSelectionMouseReleased; other
 * mouse events are ignored.
 */
package com.views.addPages;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PageInsertSelectionMouseListener extends MouseAdapter 
{
	final PageInsertDialog owner;

	PageInsertSelectionMouseListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void mouseReleased(MouseEvent me)
	{
		owner.handleSelectionMouseReleased(owner, me);
	}	
}
