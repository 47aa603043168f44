package com.views.reorderPages;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.DropMode;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import org.apache.pdfbox.pdmodel.PDDocument;

import app.solrimex.PageOrderParser;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import strings.StringDecoder;

/**
 * Modal editor of one file's page order: one PageIcon per page, moved by drag and drop
 * (PagesTransferHandler). OK hands back the shown order, Cancel or closing hands back "" (no
 * change).
 */
class PageOrderEditor extends JDialog {

	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	/** Placeholder picture of a page, beside this class. */
	static final String PAGE_ICON = "pageIcon.png";

	private final PageOrderParser parser = new PageOrderParser();
	private final PDDocument document;
	/** The order the editor was opened with; Reset goes back to it. */
	private final String pagesOrder;
	/** The order shown, in short form; set after every drop. */
	private String shownPagesOrder = "";
	/** The result read by EditPagesOrderRunnable: "" means no change. */
	private String newPagesOrder = "";

	private final DefaultListModel pagesModel = new DefaultListModel();
	private final JList pagesList = new JList(pagesModel);
	private final JTextField orderField = new JTextField(30);

	PageOrderEditor(PagesTable parent, PDDocument document, String pagesOrder) {
		super(parent, true);
		this.document = document;
		this.pagesOrder = pagesOrder;
		setTitle(messageBundle.getString("pageOrderEditor.title"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// Closing goes through the listener, and handleWindowClosing treats it as Cancel.
		addWindowListener(new OwnerWindowClosingAdapter(this));

		pagesList.setCellRenderer(new PageCellRenderer());
		pagesList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
		// With HORIZONTAL_WRAP, -1 fits as many pages in a row as the width allows.
		pagesList.setVisibleRowCount(-1);
		pagesList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		pagesList.setDragEnabled(true);
		// Drops land between pages.
		pagesList.setDropMode(DropMode.INSERT);
		pagesList.setTransferHandler(new PagesTransferHandler(this));
		pagesList.addMouseListener(new PageOrderEditorMouseAdapter(this));
		orderField.setEditable(false);
		// This also sets shownPagesOrder, so OK without any move hands back the opening order in
		// short form.
		fillList(pagesOrder);

		JButton okButton = new JButton(messageBundle.getString("dialog.ok"));
		okButton.addActionListener(new PageOrderEditorActionListener(this));
		JButton cancelButton = new JButton(messageBundle.getString("dialog.cancel"));
		cancelButton.addActionListener(new PageOrderEditorButtonListener(this));
		JButton resetButton = new JButton(messageBundle.getString("pageOrderEditor.reset"));
		resetButton.addActionListener(new PagesListActionListener(this));

		CellConstraints cc = new CellConstraints();
		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu:grow, pref, 4dlu, pref, 8dlu",
				"8dlu, pref, 4dlu, fill:pref:grow, 4dlu, pref, 6dlu, pref, 8dlu"));
		getContentPane().add(new JLabel(messageBundle.getString("pageOrderEditor.hint")), cc.xyw(2, 2, 5));
		JScrollPane scrollPane = new JScrollPane(pagesList);
		scrollPane.setPreferredSize(new Dimension(520, 300));
		getContentPane().add(scrollPane, cc.xyw(2, 4, 5));
		getContentPane().add(orderField, cc.xyw(2, 6, 5));
		getContentPane().add(resetButton, cc.xy(2, 8));
		getContentPane().add(okButton, cc.xy(4, 8));
		getContentPane().add(cancelButton, cc.xy(6, 8));
		pack();
		setLocationRelativeTo(parent);
	}

	/**
	 * One item per page number of the order, ranges expanded.
	 */
	private void fillList(String order) {
		pagesModel.clear();
		String longOrder = "";
		for (Integer page : parser.convertPagesOrderToVectors(order)) {
			pagesModel.addElement(new PageIcon(String.valueOf(page), PAGE_ICON));
			// Every page is followed by the separator: pages 3, 1, 2 give "3", sep, "1", sep, "2",
			// sep, and the last one is cut below.
			longOrder += page + StringDecoder.decode(5343);
		}
		// The order must give at least one page. With none, lastIndexOf returns -1 and substring
		// throws StringIndexOutOfBoundsException.
		showOrder(longOrder.substring(0, longOrder.lastIndexOf(StringDecoder.decode(5343))));
	}

	/** Shows an order (every page listed) in its short form. */
	private void showOrder(String longOrder) {
		shownPagesOrder = parser.convertLongPagesOrderToShortString(longOrder);
		orderField.setText(shownPagesOrder);
		// The caret is set to 0 so the start of a long order stays in view.
		orderField.setCaretPosition(0);
	}

	/** Called by PagesTransferHandler after every drop, with every page listed. */
	final void setNewPagesOrder(String order) {
		showOrder(order);
	}

	final String getNewPagesOrder() {
		return newPagesOrder;
	}

	final PDDocument getDocument() {
		return document;
	}

	/** Reset: back to the order the editor was opened with. */
	static void handleResetAction(PageOrderEditor editor) {
		// The list is rebuilt from the opening order, dropping every move made since.
		editor.fillList(editor.pagesOrder);
	}

	/** OK: hands back the shown order. */
	final void handleOk() {
		// If nothing moved, this is still the opening order in short form, not the "" of Cancel.
		newPagesOrder = shownPagesOrder;
		dispose();
	}

	/** Cancel: no change. */
	final void handleCancel() {
		newPagesOrder = "";
		dispose();
	}

	/** A click in the list shows the order again (a drag that was not dropped leaves it as is). */
	final void handleMouseRelease() {
		String longOrder = "";
		for (int i = 0; i < pagesModel.size(); i++)
			longOrder += ((PageIcon) pagesModel.get(i)).title + StringDecoder.decode(5343);
		// An empty list leaves the field as it is.
		if (!longOrder.equals(""))
			showOrder(longOrder.substring(0, longOrder.lastIndexOf(StringDecoder.decode(5343))));
	}

	final void handleWindowClosing() {
		handleCancel();
	}

	/**
	 * A page: its icon (the dimmed one when selected) above its number; the focused page has a
	 * dashed border.
	 */
	private static final class PageCellRenderer extends JLabel implements ListCellRenderer {
		PageCellRenderer() {
			setHorizontalTextPosition(SwingConstants.CENTER);
			setVerticalTextPosition(SwingConstants.BOTTOM);
			setHorizontalAlignment(SwingConstants.CENTER);
			// The label is opaque, or the selection background would not be painted behind it.
			setOpaque(true);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			PageIcon page = (PageIcon) value;
			setText(page.title);
			setIcon(isSelected ? page.sicon : page.nicon);
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
			// Both borders are 4 wide on each side, so focusing a page does not shift its
			// contents.
			setBorder(cellHasFocus ? new DashedBorder(4, 4, 4, 4) : new EmptyBorder(4, 4, 4, 4));
			return this;
		}
	}
}
