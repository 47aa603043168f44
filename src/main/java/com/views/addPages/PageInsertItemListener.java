/*
 * Forwards each item state change, together with its event, to handleCountChanged so the handler
 * can inspect what changed.
 */
package com.views.addPages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class PageInsertItemListener implements ItemListener 
{
	final PageInsertDialog owner;

	PageInsertItemListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent ie)
	{
		owner.handleCountChanged(owner, ie);
	}
}
