package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the editor's handleCancel; the event itself is ignored.
 */
class PageOrderEditorButtonListener implements ActionListener {
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.handleCancel(); }
		PageOrderEditorButtonListener(final PageOrderEditor owner) {
		super();
		this.owner = owner;
	}
	final PageOrderEditor owner;
}
