package com.views.reorderPages;

import strings.StringDecoder;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Opens the page order editor for one row and stores a non-empty result.
 */
class EditPagesOrderRunnable implements Runnable {
	
	@Override
	public final void run() {
		final PagesTable owner = this.owner;
		final PDDocument t0 = owner.getDocument();
		final boolean t1 = t0.isEncrypted();
		// An encrypted document with an empty password is refused before the editor opens.
		if (t1 && this.password.isEmpty()) {
			final ResourceBundle t3 = PagesTable.bundle;
			final String t4 = t3.getString(StringDecoder.decode(9956));
			final ResourceBundle t5 = PagesTable.bundle;
			JOptionPane.showMessageDialog(null, t4, t5.getString(StringDecoder.decode(2957)), JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			String po = this.pagesOrder;
			// An empty order falls back to a prefix followed by the page count, e.g. 12 pages
			// appends "12".
			if (po.isEmpty()) {
				final PagesTable t9 = this.owner;
				final PDDocument t10 = t9.getDocument();
				final int pCount = t10.getNumberOfPages();
				final int t12 = pCount;
				final StringBuilder builder0 = new StringBuilder(StringDecoder.decode(9988));
				String document0 = builder0.append(t12).toString();
				po = document0;
			}
			this.owner.setPageOrderEditor(new PageOrderEditor(this.parent, this.owner.getDocument(), po));
			final PagesTable t17 = this.owner;
			final PageOrderEditor t18 = t17.getPageOrderEditor();
			t18.setVisible(true);
			final PagesTable t20 = this.owner;
			final PageOrderEditor t21 = t20.getPageOrderEditor();
			final String newPagesOrder = t21.getNewPagesOrder();
			// An empty result means no change: the changed flag and the stored order stay as they
			// were.
			if (!newPagesOrder.equals("")) {
				this.owner.changed = true;
				final PagesTable t25 = this.owner;
				final List t26 = t25.getPagesOrders();
				final int t27 = this.row;
				t26.set(t27, newPagesOrder);
				final PagesTable t29 = this.owner;
				t29.checkAllPagesOrderCellsNotEmpty();
			}
		}
	}
		EditPagesOrderRunnable(final PagesTable owner, 
				final String password0, 
				final String pagesOrder, 
				final PagesTable parent, 
				final int row) {
		super();
		this.owner = owner;
		this.password = password0;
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
