package com.views.mergePDFs;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import merge.PageRangeParser;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;

import strings.StringDecoder;

/**
 * Modal dialog that chooses the pages of one PDF to merge: all pages, or a list of page ranges
 * (from, to). The ranges are kept ascending and without overlaps, because PDFMerger sorts the
 * starts and the ends apart. getPagesToMerge gives "" for all pages, otherwise the ranges in the
 * form PageRangeParser reads; Cancel and closing give back the pages it was opened with.
 */
@SuppressWarnings("serial")
class PagesPanel extends JDialog {

	static Logger logger = Logger.getLogger(PagesPanel.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	private final int pagesCount;
	private final String currentPages;
	private String pagesToMerge;

	private JRadioButton allPagesRadio;
	private JRadioButton rangesRadio;
	private JSpinner fromSpinner;
	private JSpinner toSpinner;
	private JButton addButton;
	private JTable table;
	private PageTableModel tableModel;
	private JButton moveButton;
	private JButton okButton;
	private JButton cancelButton;

	PagesPanel(MergeFrame owner, PDDocument document, String currentPages) {
		super(owner, true);
		// pagesCount bounds both spinners and is shown in the all-pages label.
		this.pagesCount = document.getNumberOfPages();
		this.currentPages = currentPages;
		// Until OK or Cancel, getPagesToMerge gives the opening value, which may be null.
		this.pagesToMerge = currentPages;
		buildComponents();
		loadPages(currentPages);
		// This runs after loadPages, so the enabling follows the radio that loadPages selected.
		updateOptionsState();
		pack();
		setLocationRelativeTo(owner);
	}

	private void buildComponents() {
		setTitle(messageBundle.getString("pagesPanel.title"));
		// Closing goes through the window listener, and handleWindowClosing treats it as Cancel.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new PagesDialogCloseListener(this));
		getContentPane().addMouseListener(new PagesDialogMouseListener(this));

		allPagesRadio = new JRadioButton(messageBundle.getString("pagesPanel.all") + " (" + pagesCount + ")");
		rangesRadio = new JRadioButton(messageBundle.getString("pagesPanel.ranges"));
		ButtonGroup group = new ButtonGroup();
		group.add(allPagesRadio);
		group.add(rangesRadio);
		allPagesRadio.addChangeListener(new PanelChangeListener(this));
		rangesRadio.addChangeListener(new OptionsStateListener(this));

		// Both spinners are bound to 1..pagesCount. With a document of no pages, the value 1 is
		// above the maximum 0, and SpinnerNumberModel throws IllegalArgumentException.
		fromSpinner = new JSpinner(new SpinnerNumberModel(1, 1, pagesCount, 1));
		toSpinner = new JSpinner(new SpinnerNumberModel(pagesCount, 1, pagesCount, 1));
		fromSpinner.addChangeListener(new OptionsChangeListener(this));
		toSpinner.addChangeListener(new OptionsSelectionListener(this));
		addButton = new JButton(messageBundle.getString("pagesPanel.add"));
		addButton.addActionListener(new OptionsApplyActionListener(this));

		tableModel = new PageTableModel(this, new Object[0][], new Object[] {
				messageBundle.getString("pagesPanel.from"), messageBundle.getString("pagesPanel.to")});
		table = new JTable(tableModel);
		table.getSelectionModel().addListSelectionListener(new PanelSelectionListener(this));
		table.addKeyListener(new PanelKeyReleaseAdapter(this));
		table.addMouseListener(new PanelMouseClickAdapter(this));
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new java.awt.Dimension(220, 140));
		scrollPane.getViewport().addMouseListener(new PanelMouseReleaseAdapter(this));
		// The move button takes the selected ranges out of the list, back into the spinners.
		moveButton = new JButton(messageBundle.getString("pagesPanel.edit"));
		moveButton.addActionListener(new PanelRefreshListener(this));
		moveButton.setEnabled(false);

		okButton = new JButton(messageBundle.getString("dialog.ok"));
		okButton.addActionListener(new PagesDialogActionListener(this));
		getRootPane().registerKeyboardAction(new PanelActionListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
		cancelButton = new JButton(messageBundle.getString("dialog.cancel"));
		cancelButton.addActionListener(new PagesDialogCancelListener(this));
		// Escape uses the same listener class as the Cancel button.
		getRootPane().registerKeyboardAction(new PagesDialogCancelListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		CellConstraints cc = new CellConstraints();
		getContentPane().setLayout(new FormLayout(
				"8dlu, 12dlu, pref, 4dlu, 40dlu, 8dlu, pref, 4dlu, 40dlu, 8dlu, pref, 8dlu",
				"8dlu, pref, 3dlu, pref, 4dlu, pref, 6dlu, fill:pref:grow, 4dlu, pref, 10dlu, pref, 8dlu"));
		getContentPane().add(allPagesRadio, cc.xyw(2, 2, 10));
		getContentPane().add(rangesRadio, cc.xyw(2, 4, 10));
		getContentPane().add(new JLabel(messageBundle.getString("pagesPanel.from")), cc.xy(3, 6));
		getContentPane().add(fromSpinner, cc.xy(5, 6));
		getContentPane().add(new JLabel(messageBundle.getString("pagesPanel.to")), cc.xy(7, 6));
		getContentPane().add(toSpinner, cc.xy(9, 6));
		getContentPane().add(addButton, cc.xy(11, 6));
		getContentPane().add(scrollPane, cc.xyw(3, 8, 7));
		getContentPane().add(moveButton, cc.xy(11, 8, "fill, top"));
		getContentPane().add(okButton, cc.xyw(7, 12, 3));
		getContentPane().add(cancelButton, cc.xy(11, 12));
	}

	/** Fills the list from a stored pages string; "" selects all pages. */
	@SuppressWarnings("unchecked")
	private void loadPages(String pages) {
		// null is treated like "": all pages.
		if (pages == null || pages.equals("")) {
			allPagesRadio.setSelected(true);
			return;
		}
		rangesRadio.setSelected(true);
		PageRangeParser parser = new PageRangeParser();
		parser.convertPagesToMergeToVector(pages);
		Vector<Integer> from = parser.getFromMergePages();
		Vector<Integer> to = parser.getToMergePages();
		// from and to are paired by index. Each pair goes through addRange, so a stored string
		// with unsorted or overlapping ranges comes back joined and ascending.
		for (int i = 0; i < from.size(); i++) {
			addRange(from.get(i), to.get(i));
		}
	}

	/**
	 * Adds a range to the list, joined with any range it overlaps or touches, kept ascending.
	 */
	private void addRange(int from, int to) {
		List<int[]> ranges = getRanges();
		// A reversed pair is turned round: (7, 3) is stored as 3 to 7.
		ranges.add(new int[] {Math.min(from, to), Math.max(from, to)});
		// Sorted by start so that one pass can join, and the ends then only need a max.
		Collections.sort(ranges, (a, b) -> Integer.compare(a[0], b[0]));
		List<int[]> joined = new ArrayList<int[]>();
		for (int[] range : ranges) {
			int[] last = joined.isEmpty() ? null : joined.get(joined.size() - 1);
			// Touching ranges join as well as overlapping ones. 1-3 then 4-6 gives 1-6, while 1-3
			// and 5-6 stay two rows; the +1 is what joins 3 and 4.
			if (last != null && range[0] <= last[1] + 1) {
				last[1] = Math.max(last[1], range[1]);
			} else {
				// This is a copy, because last[1] may later be changed in place.
				joined.add(new int[] {range[0], range[1]});
			}
		}
		// The whole table is rebuilt, so any row selection is lost.
		tableModel.setRowCount(0);
		for (int[] range : joined) {
			tableModel.addRow(new Object[] {range[0], range[1]});
		}
	}

	private List<int[]> getRanges() {
		List<int[]> ranges = new ArrayList<int[]>();
		for (int i = 0; i < tableModel.getRowCount(); i++) {
			// Cells are cast to Integer, as addRange writes them.
			ranges.add(new int[] {(Integer) tableModel.getValueAt(i, 0), (Integer) tableModel.getValueAt(i, 1)});
		}
		return ranges;
	}

	/** The ranges of the list in the stored form: from, separator, to; ranges joined. */
	final String buildPagesToMerge() {
		StringBuilder pages = new StringBuilder();
		for (int[] range : getRanges()) {
			// The joiner goes only between ranges. Ranges 1 to 3 and 5 to 5 give "1", separator,
			// "3", joiner, "5", separator, "5"; an empty list gives "".
			if (pages.length() > 0) {
				pages.append(StringDecoder.decode(5343));
			}
			pages.append(range[0]).append(StringDecoder.decode(5345)).append(range[1]);
		}
		return pages.toString();
	}

	final String getPagesToMerge() {
		return pagesToMerge;
	}

	// ---------------------------------------------------------------- options

	/** Adds the range of the spinners to the list. */
	final void applyOptions() {
		// addRange orders the pair itself, so a reversed pair from the spinners is still stored
		// ascending.
		addRange((Integer) fromSpinner.getValue(), (Integer) toSpinner.getValue());
	}

	/** The start moved: the end is not kept below it. */
	final void refreshOptions() {
		// Setting the end fires its own listener, whose check then finds the start not above the
		// end, so the two do not loop.
		if ((Integer) toSpinner.getValue() < (Integer) fromSpinner.getValue()) {
			toSpinner.setValue(fromSpinner.getValue());
		}
	}

	/** The end moved: the start is not kept above it. */
	final void updateSelection() {
		if ((Integer) fromSpinner.getValue() > (Integer) toSpinner.getValue()) {
			fromSpinner.setValue(toSpinner.getValue());
		}
	}

	/** The range controls are enabled only with the ranges option. */
	final void updateOptionsState() {
		boolean ranges = rangesRadio.isSelected();
		fromSpinner.setEnabled(ranges);
		toSpinner.setEnabled(ranges);
		addButton.setEnabled(ranges);
		table.setEnabled(ranges);
		// Move needs at least one selected row.
		moveButton.setEnabled(ranges && table.getSelectedRowCount() > 0);
	}

	private void removeSelectedRanges() {
		int[] rows = table.getSelectedRows();
		// Rows are removed from the last selected one back, so the indices still to be removed do
		// not shift.
		for (int i = rows.length - 1; i >= 0; i--) {
			tableModel.removeRow(rows[i]);
		}
	}

	private void showSelectedRange() {
		// getSelectedRow is the lowest selected row, so with several selected the first one is
		// shown.
		int row = table.getSelectedRow();
		if (row >= 0) {
			fromSpinner.setValue(tableModel.getValueAt(row, 0));
			toSpinner.setValue(tableModel.getValueAt(row, 1));
		}
	}

	// ---------------------------------------------------------------- handlers

	/** OK: all pages gives "", otherwise the listed ranges (none listed counts as all pages). */
	static void handleOkAction(PagesPanel panel) {
		if (panel.rangesRadio.isSelected()) {
			panel.pagesToMerge = panel.buildPagesToMerge();
		} else {
			panel.pagesToMerge = "";
		}
		panel.dispose();
	}

	static void handleCancel(PagesPanel panel) {
		// A null opening value comes back as "", so after Cancel the result is never null.
		panel.pagesToMerge = panel.currentPages == null ? "" : panel.currentPages;
		panel.dispose();
	}

	static void handleWindowClosing(PagesPanel panel) {
		handleCancel(panel);
	}

	static void handleStateChanged(PagesPanel panel) {
		panel.updateOptionsState();
	}

	/** Takes the selected ranges out of the list and puts the first one back in the spinners. */
	static void handleMoveAction(PagesPanel panel) {
		// The range is shown before removing, because removing the rows leaves no selected row to
		// read.
		panel.showSelectedRange();
		panel.removeSelectedRanges();
	}

	static void handleKeyRelease(PagesPanel panel, KeyEvent e) {
		// Delete removes the selected rows without putting them in the spinners.
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			panel.removeSelectedRanges();
		}
	}

	/** A click on a range shows it in the spinners. */
	static void handleMouseClick(PagesPanel panel) {
		// The table is disabled while all pages is chosen, and clicks then change nothing.
		if (panel.table.isEnabled()) {
			panel.showSelectedRange();
		}
	}

	/** A click on the empty part of the list or the window clears the selection. */
	static void handleMouseRelease(PagesPanel panel) {
		panel.table.clearSelection();
	}

	static void handleMousePressed(PagesPanel panel) {
		panel.table.clearSelection();
	}

	static JTable getTable(PagesPanel panel) {
		return panel.table;
	}

	static JButton getMoveButton(PagesPanel panel) {
		return panel.moveButton;
	}
}
