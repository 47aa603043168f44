package com.views.reorderPages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to PageOrderEditor.handleResetAction; the event itself is not used.
 */
class PagesListActionListener implements ActionListener {
	
	final PageOrderEditor owner;

	PagesListActionListener(PageOrderEditor owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PageOrderEditor.handleResetAction(owner);
	}
}
