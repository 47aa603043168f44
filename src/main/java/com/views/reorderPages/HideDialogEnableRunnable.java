/*
 * Hides the owner's busy dialog when one exists, then re-enables the second table passed in and
 * raises it above other windows.
 */
package com.views.reorderPages;

class HideDialogEnableRunnable implements Runnable {
	
	@Override
	public final void run() {
		if (owner.getBusyDialog() != null) {
			owner.getBusyDialog().setVisible(false);
		}
		this.frame.setEnabled(true);
		this.frame.toFront();
	}
		
	HideDialogEnableRunnable(final PagesTable owner, final PagesTable frame) {
		super();
		this.owner = owner;
		this.frame = frame;
	}
	final PagesTable owner;
	
	private final PagesTable frame;
}
