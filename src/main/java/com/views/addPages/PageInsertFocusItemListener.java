/*
 * Any item event, whether selected or deselected, calls handleBeforeFirstChanged with the dialog
 * as argument; the event itself is ignored.
 */
package com.views.addPages;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Passes before-first changes to the owning PageInsertDialog.
 */
final class PageInsertFocusItemListener implements ItemListener 
{
	final PageInsertDialog owner;

	PageInsertFocusItemListener(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent ie)
	{
		owner.handleBeforeFirstChanged(owner);
	}
}
