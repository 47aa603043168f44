/*
 * Bookmark helper window opened from RangePanel.onBookmarks. When it is shown, or when the level
 * radio buttons change, openAction starts PanelSplitWorker. readBookmarks, written to run on a
 * worker thread, turns the bookmarks of the pdf into a table of from and to page ranges and a list
 * of start bookmarks. Titles and pages pass between the steps through ProgramSettings vectors:
 * readBookmarks fills the from vectors, a pick in the from list fills the to vectors, and onAdd
 * reads both by list index, so each list must show the vector it indexes. Every range chosen here
 * reaches the range window through addRange, which posts a RangeSliderUpdater to the event thread.
 * The range window stays disabled until onClose enables it.
 */
package com.views.splitPDF;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXTable;

import app.core.PdfBookmarkManager;

import com.views.ProgramSettings;
import com.views.common.BusyLabelDialog;

/**
 * Helper window of the range step: ranges are taken from the bookmarks of the pdf and handed to
 * the range panel.
 */
class SplitFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(MainPanel.class);

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	/** The range panel the ranges go to. */
	private final RangePanel rangePanel;

	private JRadioButton topLevelButton;
	private JRadioButton allLevelsButton;
	private JCheckBox closeBox;
	/**
	 * Copy of the closeBox state, updated by panelItemStateChanged and read by addRange.
	 */
	private boolean closeAfterAdd = false;
	private JXTable table;
	private JList fromList;
	private JList toList;
	private JButton readButton;
	private JButton clearButton;
	private JButton addAllButton;
	private JButton addButton;
	private JButton closeButton;
	private JPopupMenu popupMenu;
	/**
	 * Created on the first openAction that finds a pdf, then reused.
	 */
	private BusyLabelDialog dialog = null;

	SplitFrame(RangePanel rangePanel) {
		super(messageBundle.getString("splitFrame.title"));
		this.rangePanel = rangePanel;
		initComponents();
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new SplitFrameWindowAdapter(this));
		pack();
		setLocationRelativeTo(rangePanel);
	}

	private void initComponents() {
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		readButton = new JButton(messageBundle.getString("splitFrame.read"));
		readButton.addActionListener(new PanelOpenActionListener(this));
		topLevelButton = new JRadioButton(messageBundle.getString("splitFrame.top"), true);
		topLevelButton.addItemListener(new SplitFrameTopLevelListener(this));
		allLevelsButton = new JRadioButton(messageBundle.getString("splitFrame.sub"));
		allLevelsButton.addItemListener(new SplitFrameAllLevelsListener(this));
		ButtonGroup levels = new ButtonGroup();
		levels.add(topLevelButton);
		levels.add(allLevelsButton);
		top.add(readButton);
		top.add(topLevelButton);
		top.add(allLevelsButton);
		content.add(top, BorderLayout.NORTH);

		// Starts with an empty RangeTableModel. readBookmarks and clearAction replace the whole
		// model instead of editing its rows.
		table = new JXTable(emptyModel());
		table.setSortable(false);
		table.addMouseListener(new PanelMouseAdapter(this));
		table.addMouseListener(new PanelPopupMouseAdapter(this));
		table.addMouseListener(new SplitFrameTableMouseAdapter(this));
		popupMenu = new JPopupMenu();
		JMenuItem addItem = new JMenuItem(messageBundle.getString("splitFrame.addSelected"));
		addItem.addActionListener(new SplitFrameAddSelectedListener(this));
		JMenuItem removeItem = new JMenuItem(messageBundle.getString("rangePanel.remove"));
		removeItem.addActionListener(new SplitFrameRemoveSelectedListener(this));
		popupMenu.add(addItem);
		popupMenu.add(removeItem);
		JScrollPane scroll = new JScrollPane(table);
		scroll.setPreferredSize(new java.awt.Dimension(380, 160));
		content.add(scroll, BorderLayout.CENTER);

		JPanel south = new JPanel(new BorderLayout(5, 5));
		JPanel tableButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		clearButton = new JButton(messageBundle.getString("rangePanel.clear"));
		clearButton.addActionListener(new PanelClearActionListener(this));
		addAllButton = new JButton(messageBundle.getString("splitFrame.addAll"));
		addAllButton.addActionListener(new SplitFrameAddAllListener(this));
		tableButtons.add(clearButton);
		tableButtons.add(addAllButton);
		south.add(tableButtons, BorderLayout.NORTH);

		JPanel lists = new JPanel(new GridLayout(1, 2, 5, 5));
		fromList = new JList();
		fromList.setCellRenderer(new BookmarkCellRenderer(true));
		// Single selection, so one list index points to exactly one entry of the matching page
		// vector.
		fromList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		fromList.addMouseListener(new SplitFrameFromListMouseAdapter(this));
		toList = new JList();
		toList.setCellRenderer(new BookmarkCellRenderer(false));
		toList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		toList.addMouseListener(new SplitFrameToListMouseAdapter(this));
		JScrollPane fromScroll = new JScrollPane(fromList);
		fromScroll.setBorder(BorderFactory.createTitledBorder(messageBundle.getString("splitFrame.fromBookmark")));
		JScrollPane toScroll = new JScrollPane(toList);
		toScroll.setBorder(BorderFactory.createTitledBorder(messageBundle.getString("splitFrame.toBookmark")));
		lists.add(fromScroll);
		lists.add(toScroll);
		lists.setPreferredSize(new java.awt.Dimension(380, 130));
		south.add(lists, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addButton = new JButton(messageBundle.getString("rangePanel.add"));
		addButton.addActionListener(new SplitFrameAddListener(this));
		// Add stays off until both lists have a selection (toListMouseReleased).
		addButton.setEnabled(false);
		closeButton = new JButton(messageBundle.getString("splitFrame.close"));
		closeButton.addActionListener(new SplitFrameCloseListener(this));
		closeBox = new JCheckBox(messageBundle.getString("splitFrame.closeAfterAdd"));
		closeBox.addItemListener(new PanelItemListener(this));
		buttons.add(closeBox);
		buttons.add(addButton);
		buttons.add(closeButton);
		south.add(buttons, BorderLayout.SOUTH);
		content.add(south, BorderLayout.SOUTH);
		setContentPane(content);
	}

	private RangeTableModel emptyModel() {
		return new RangeTableModel(rangePanel, new Object[0][2], new Object[] {
				messageBundle.getString("rangePanel.from"), messageBundle.getString("rangePanel.to") });
	}

	/** Reads the bookmarks when the window is shown. */
	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		// Every showing reads the bookmarks again, so the current pdf and level choice are used.
		if (b) {
			openAction(this);
		}
	}

	/**
	 * Runs on a worker thread: reads the bookmarks of the pdf, fills the from/to bookmark lists and
	 * makes one range per bookmark, up to the page before the next one.
	 */
	static final void readBookmarks(SplitFrame owner) {
		// PanelShowTask is queued on the event thread, because this method runs off it.
		SwingUtilities.invokeLater(new PanelShowTask(owner));
		// Rows are built in a model the table does not show yet, and handed over in one step at
		// the end.
		RangeTableModel model = owner.emptyModel();
		try {
			// The level choice is read once at the start; a switch made during the read causes its
			// own new read through onTopLevel or onAllLevels.
			boolean allLevels = owner.allLevelsButton.isSelected();
			// After initPDFBookmarks runs on the current pdf, the loop below reads four
			// ProgramSettings bookmark vectors with the same index i.
			new PdfBookmarkManager().initPDFBookmarks(ProgramSettings.getPdfFile());
			int pages = ProgramSettings.getPdfFile().getNumberOfPages();
			Vector titles = new Vector();
			Vector bookmarkPages = new Vector();
			for (int i = 0; i < ProgramSettings.getBookmarks().size(); i++) {
				int page = ((Integer) ProgramSettings.getBookmarksPagesNumbers().get(i)).intValue();
				int group = ((Integer) ProgramSettings.getBookmarksGroups().get(i)).intValue();
				// Bookmarks on page 0 or below are dropped, and without all levels only group 0 is
				// kept; for example, groups [0, 1, 0] keep the first and the third bookmark.
				if (page > 0 && (allLevels || group == 0)) {
					titles.add(ProgramSettings.getBookmarksTitles().get(i));
					bookmarkPages.add(Integer.valueOf(page));
				}
			}
			for (int i = 0; i < bookmarkPages.size(); i++) {
				int from = ((Integer) bookmarkPages.get(i)).intValue();
				int to = pages;
				for (int j = i + 1; j < bookmarkPages.size(); j++) {
					int next = ((Integer) bookmarkPages.get(j)).intValue();
					// Only a strictly later page ends a range; bookmarks on the same or an earlier
					// page are skipped. In 20 pages, bookmark pages [1, 5, 5, 12] give (1,4),
					// (5,11), (5,11), (12,20), and [8, 3] gives (8,20), (3,20).
					if (next > from) {
						to = next - 1;
						break;
					}
				}
				model.addRow(new Object[] { Integer.valueOf(from), Integer.valueOf(to) });
			}
			// The kept titles and pages become the from vectors, aligned by index with the from
			// list. The to vectors are emptied because they were built from the old from list.
			ProgramSettings.setFromBookmarksTitles(titles);
			ProgramSettings.setFromBookmarksPages(bookmarkPages);
			ProgramSettings.getToBookmarksTitles().clear();
			ProgramSettings.getToBookmarksPages().clear();
			SwingUtilities.invokeLater(new BookmarkListUpdater(owner, titles));
		} finally {
			// In finally, so the table receives the model, holding the rows made so far, even when
			// reading throws; the exception still propagates afterwards.
			SwingUtilities.invokeLater(new TableModelUpdater(owner, owner.table, model));
		}
	}

	/** Puts the bookmark titles into the from list once they are read. */
	static class BookmarkListUpdater implements Runnable {
		final SplitFrame owner;
		private final Vector titles;

		BookmarkListUpdater(SplitFrame o, Vector t) {
			this.owner = o;
			this.titles = t;
		}

		@Override
		public final void run() {
			// The from list shows the same titles vector that was stored as the from titles, so
			// list index i matches entry i of the from pages. The to list and Add are reset until
			// a new from pick.
			owner.fromList.setListData(titles);
			owner.toList.setListData(new Vector());
			owner.addButton.setEnabled(false);
		}
	}

	/** Hands one range to the range panel, which adds it as a row. */
	private static void addRange(SplitFrame owner, int from, int to) {
		// The range is posted rather than applied here, so the range window changes only on the
		// event thread.
		SwingUtilities.invokeLater(new RangeSliderUpdater(owner, from, to));
		// With close-after-add on, the window closes after the first range, but the loop in
		// addRows still posts every remaining row.
		if (owner.closeAfterAdd) {
			onClose(owner);
		}
	}

	private static void addRows(SplitFrame owner, int[] rows) {
		for (int i = 0; i < rows.length; i++) {
			// Converts the view index to a model index before the Integer cells are read.
			int row = owner.table.convertRowIndexToModel(rows[i]);
			addRange(owner, ((Integer) owner.table.getModel().getValueAt(row, 0)).intValue(),
					((Integer) owner.table.getModel().getValueAt(row, 1)).intValue());
		}
	}

	/** Add: from the from bookmark's page to the to bookmark's page. */
	static final void onAdd(SplitFrame owner) {
		int from = owner.fromList.getSelectedIndex();
		int to = owner.toList.getSelectedIndex();
		// Both lists need a selection; -1 from either list does nothing. The indexes go into the
		// from and to page vectors, which line up with the list items.
		if (from >= 0 && to >= 0) {
			addRange(owner, ((Integer) ProgramSettings.getFromBookmarksPages().get(from)).intValue(),
					((Integer) ProgramSettings.getToBookmarksPages().get(to)).intValue());
		}
	}

	/** Close: back to the range panel. */
	static final void onClose(SplitFrame owner) {
		owner.setVisible(false);
		// Re-enables the range window that onBookmarks disabled.
		owner.rangePanel.setEnabled(true);
		owner.rangePanel.toFront();
	}

	/** Top-level bookmarks only. */
	static final void onTopLevel(SplitFrame owner, ItemEvent evt) {
		// Only the SELECTED event starts a read. The ButtonGroup also sends DESELECTED to the
		// other button, so one switch gives exactly one read.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			openAction(owner);
		}
	}

	/** All bookmarks. */
	static final void onAllLevels(SplitFrame owner, ItemEvent evt) {
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			openAction(owner);
		}
	}

	static final void onMouseRelease(SplitFrame owner) {
		// Add all follows the row count after a mouse release on the table; an empty table
		// disables it.
		owner.addAllButton.setEnabled(owner.table.getRowCount() > 0);
	}

	static final void onWindowClosing(SplitFrame owner) {
		onClose(owner);
	}

	/** Popup: adds the selected rows. */
	static final void onAddSelected(SplitFrame owner) {
		addRows(owner, owner.table.getSelectedRows());
	}

	/** Popup: removes the selected rows. */
	static final void onRemoveSelected(SplitFrame owner) {
		int[] rows = owner.table.getSelectedRows();
		// Rows are removed from the highest index down, so earlier indexes do not shift before
		// they are used.
		for (int i = rows.length - 1; i >= 0; i--) {
			((RangeTableModel) owner.table.getModel()).removeRow(owner.table.convertRowIndexToModel(rows[i]));
		}
	}

	/** Adds all rows. */
	static final void onAddAll(SplitFrame owner) {
		// Every view row, 0 to n-1, in table order.
		int[] rows = new int[owner.table.getRowCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = i;
		}
		addRows(owner, rows);
	}

	/** Reads the bookmarks behind a wait dialog. */
	static final void openAction(SplitFrame owner) {
		// With no pdf loaded, nothing is read and the table keeps its rows.
		if (ProgramSettings.getPdfFile() == null) {
			return;
		}
		if (owner.dialog == null) {
			// Turned off before the dialog is created, because this setting applies only to
			// dialogs created after it.
			JDialog.setDefaultLookAndFeelDecorated(false);
			owner.dialog = new BusyLabelDialog(owner);
		}
		// A new worker is started on each call: one read per showing or level change.
		new PanelSplitWorker(owner).execute();
	}

	static final void clearAction(SplitFrame owner) {
		// Only the table is emptied; the from and to lists and their ProgramSettings vectors stay
		// as they are.
		owner.table.setModel(owner.emptyModel());
	}

	static final void panelItemStateChanged(SplitFrame owner) {
		owner.closeAfterAdd = owner.closeBox.isSelected();
	}

	/** A double click adds the row. */
	static final void panelMouse(SplitFrame owner, MouseEvent evt) {
		// Requires exactly one selected row, so a double click while several rows are selected
		// adds nothing.
		if (evt.getClickCount() == 2 && owner.table.getSelectedRowCount() == 1) {
			addRows(owner, owner.table.getSelectedRows());
		}
	}

	static final void panelPopupMouse(SplitFrame owner, MouseEvent evt) {
		// The popup is offered only when rows are selected, at the point of the mouse event.
		if (evt.isPopupTrigger() && owner.table.getSelectedRowCount() > 0) {
			owner.popupMenu.show(owner.table, evt.getX(), evt.getY());
		}
	}

	/** A from bookmark offers as to bookmarks those on its page or later. */
	static final void fromListMouseReleased(SplitFrame owner) {
		int index = owner.fromList.getSelectedIndex();
		if (index < 0) {
			return;
		}
		// Pages are compared, not indexes. With from pages [1, 5, 12] and index 1 picked, the to
		// list offers the bookmarks at pages 5 and 12, in that order.
		int fromPage = ((Integer) ProgramSettings.getFromBookmarksPages().get(index)).intValue();
		Vector titles = ProgramSettings.getToBookmarksTitles();
		Vector pages = ProgramSettings.getToBookmarksPages();
		titles.clear();
		pages.clear();
		for (int i = 0; i < ProgramSettings.getFromBookmarksPages().size(); i++) {
			Integer page = (Integer) ProgramSettings.getFromBookmarksPages().get(i);
			if (page.intValue() >= fromPage) {
				titles.add(ProgramSettings.getFromBookmarksTitles().get(i));
				pages.add(page);
			}
		}
		// The list is given its own copy, separate from the shared vector that is cleared and
		// refilled on each pick.
		owner.toList.setListData(new Vector(titles));
		// Add is off again until a to item is picked.
		owner.addButton.setEnabled(false);
	}

	static final void toListMouseReleased(SplitFrame owner) {
		// Add needs a selection in both lists.
		owner.addButton.setEnabled(owner.fromList.getSelectedIndex() >= 0 && owner.toList.getSelectedIndex() >= 0);
	}

	static final RangePanel getRangePanel(SplitFrame owner) {
		return owner.rangePanel;
	}

	static final BusyLabelDialog getDialog(SplitFrame owner) {
		return owner.dialog;
	}

	static final BusyLabelDialog getWaitDialog(SplitFrame owner) {
		return owner.dialog;
	}
}
