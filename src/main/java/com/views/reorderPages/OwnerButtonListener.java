/*
 * Every action event is forwarded to the reorder dialog's onOpen; the listener holds nothing
 * beyond that dialog reference.
 */
package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerButtonListener implements ActionListener {
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.onOpen(); }
	OwnerButtonListener(final ReorderDialog owner) {
		super();
		this.owner = owner;
	}
	final ReorderDialog owner;
}
