/*
 * Hands window-closing requests to the page-order editor's handleWindowClosing; other window
 * events keep WindowAdapter's empty default methods.
 */
package com.views.reorderPages;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OwnerWindowClosingAdapter extends WindowAdapter {
	/* (non-Javadoc)
	 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
	 */
	@Override
	public final void windowClosing(WindowEvent e) {
		owner.handleWindowClosing(); }
	OwnerWindowClosingAdapter(final PageOrderEditor owner) {
		super();
		this.owner = owner;
	}
	final PageOrderEditor owner;
}
