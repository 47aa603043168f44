/*
 * Lets the user edit one row's page order in an editor window and writes the result back into the
 * owner's list. An encrypted document with no password gets an error dialog instead, and nothing
 * changes.
 */
package com.views.reorderPages;

import strings.StringDecoder;

import javax.swing.JOptionPane;

class EditPagesOrderRunnable implements Runnable {
	
	@Override
	public final void run() {
		if (owner.getDocument().isEncrypted() && this.password.isEmpty()) {
			JOptionPane.showMessageDialog(null, PagesTable.bundle.getString(StringDecoder.decode(9956)), PagesTable.bundle.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			String po = this.pagesOrder;
			// An empty order is replaced by a decoded prefix followed by the document's page
			// count, so the editor always starts from some text.
			if (po.isEmpty()) {
				po = new StringBuilder(StringDecoder.decode(9988)).append(this.owner.getDocument().getNumberOfPages()).toString();
			}
			this.owner.setPageOrderEditor(new PageOrderEditor(this.parent, this.owner.getDocument(), po));
			this.owner.getPageOrderEditor().setVisible(true);
			final String newPagesOrder = this.owner.getPageOrderEditor().getNewPagesOrder();
			// An empty result leaves the row's entry and the changed flag untouched.
			if (!newPagesOrder.equals("")) {
				this.owner.changed = true;
				this.owner.getPagesOrders().set(this.row, newPagesOrder);
				this.owner.checkAllPagesOrderCellsNotEmpty();
			}
		}
	}
		EditPagesOrderRunnable(final PagesTable owner, 
				final String password, 
				final String pagesOrder, 
				final PagesTable parent, 
				final int row) {
		super();
		this.owner = owner;
		this.password = password;
		this.pagesOrder = pagesOrder;
		this.parent = parent;
		this.row = row;
	}
	final PagesTable owner;
	private final int row;
	private final String pagesOrder;
	private final PagesTable parent;
	private final String password;
}
