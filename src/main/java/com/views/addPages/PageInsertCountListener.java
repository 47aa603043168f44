package com.views.addPages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes item changes to the owning PageInsertDialog.
 */
final class PageInsertCountListener implements ItemListener 
{
	final PageInsertDialog owner;

	PageInsertCountListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent ie)
	{
		owner.handleCountChanged(owner, ie);
	}
}
