/*
 * Calls the range panel's remove range button handler on each action event; unlike the menu
 * listeners, it calls an instance method rather than a static one.
 */
package com.views.splitPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RangeRemoveActionListener implements ActionListener {
	final RangePanel owner;

	RangeRemoveActionListener(RangePanel owner) {
		super();
		this.owner = owner;
	}

	/** See {@link ActionListener#actionPerformed(ActionEvent)} for more details.
	 * */
	@Override
	public final void actionPerformed(ActionEvent evt) {
		this.owner.removeRangeButtonActionPerformed();
	}
}
