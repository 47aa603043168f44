/*
 * Event-thread task that hides the PageInsertDialog's busy dialog if one exists; the dialog is
 * hidden, not discarded.
 */
package com.views.addPages;

class HideBusyDialogTask implements Runnable
{
	final PageInsertDialog owner;

	HideBusyDialogTask(PageInsertDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run() 
	{
		if (owner.getBusyDialog(owner) != null)
		{
			owner.getBusyDialog(owner).setVisible(false);
		}
	}
}
