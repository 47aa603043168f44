/*
 * Each time the component becomes visible, calls the panel's handleComponentShown with the panel
 * itself.
 */
package com.views.addPages;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ViewShownListener extends ComponentAdapter 
{
	final AddPagesPanel owner;

	ViewShownListener(AddPagesPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void componentShown(ComponentEvent e)
	{
		owner.handleComponentShown(owner);
	}
	
}
