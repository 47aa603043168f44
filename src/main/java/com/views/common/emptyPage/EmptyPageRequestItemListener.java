/*
 * Item listener that hands each ItemEvent unchanged to the request dialog's itemChanged, so
 * selection and deselection both reach it.
 */
package com.views.common.emptyPage;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EmptyPageRequestItemListener implements ItemListener {
	final EmptyPageRequestDialog dialog;

	EmptyPageRequestItemListener(EmptyPageRequestDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		dialog.itemChanged(event);
	}
}
