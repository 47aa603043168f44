/*
 * Forwards each item state change, with its ItemEvent, to the dialog's handleOptionStateChanged
 * along with the dialog itself.
 */
package com.views.addPages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class PageInsertOptionListener implements ItemListener 
{
	final PageInsertDialog owner;

	PageInsertOptionListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent ie)
	{
		owner.handleOptionStateChanged(owner, ie);
	}
}
