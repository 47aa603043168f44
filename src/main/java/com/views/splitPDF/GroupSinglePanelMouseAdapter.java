/*
 * Reacts to mouse presses, not releases, by calling the range panel's static table press handler
 * with the owning panel and dropping the event.
 */
package com.views.splitPDF;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class GroupSinglePanelMouseAdapter extends MouseAdapter {
	final RangePanel owner;

	GroupSinglePanelMouseAdapter(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link MouseAdapter#mousePressed(MouseEvent)} for more details. */
	@Override
	public final void mousePressed(MouseEvent evt) {
		RangePanel.tableMousePressed(this.owner);
	}
}
