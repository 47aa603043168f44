/*
 * Passes every key release, with its event, to the pages table's handleKeyReleased; presses and
 * typed keys keep KeyAdapter's empty defaults.
 */
package com.views.reorderPages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableKeyReleaseAdapter extends KeyAdapter {
	/* (non-Javadoc)
	 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
	 */
	@Override
	public final void keyReleased(KeyEvent e) {
		owner.handleKeyReleased(e); }
	TableKeyReleaseAdapter(final PagesTable owner) {
		super();
		this.owner = owner;
	}
	final PagesTable owner;
}
