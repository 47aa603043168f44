/*
 * Second window of the split tool, between MainPanel and SettingsPanel. The user picks page ranges
 * with a pair of sliders and spinners and collects them as rows of a two-column table of Integer
 * from and to pages. The listener classes are each built with this frame, and the static handlers
 * below take it as owner so they can reach the private fields. Showing the frame matches the
 * slider limits to the page count of ProgramSettings.getPdfFile(). Next copies the rows into the
 * shared ProgramSettings range vectors, then shows a SettingsPanel created on first use. Bookmarks
 * disables this frame while a SplitFrame, also created on first use, is open.
 */
package com.views.splitPDF;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXTable;

import app.core.AppUtils;

import com.views.ProgramSettings;

/**
 * Second step of the split tool: the page ranges, one output file each, are listed here.
 */
class RangePanel extends JFrame {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(MainPanel.class);

	/**
	 * Every title and label comes from this bundle; a key missing from it makes getString throw
	 * MissingResourceException while the window is built.
	 */
	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	/** The first step, shown again on back. */
	private final MainPanel mainPanel;

	private JSlider fromSlider;
	private JSlider toSlider;
	private JSpinner fromSpinner;
	private JSpinner toSpinner;
	private JXTable table;
	private RangePanelTableModel tableModel;
	private JButton addButton;
	private JButton removeButton;
	private JButton clearButton;
	private JButton bookmarksButton;
	private JButton backButton;
	private JButton nextButton;

	/** Pages of the pdf the sliders were last set for. */
	private int pagesCount = 0;
	private SettingsPanel settingsPanel = null;
	private SplitFrame splitFrame = null;
	private AppUtils appUtils = null;

	RangePanel(MainPanel mainPanel) {
		super(messageBundle.getString("rangePanel.title"));
		this.mainPanel = mainPanel;
		initComponents();
		// With DO_NOTHING_ON_CLOSE the close box neither hides nor disposes the frame by itself,
		// which leaves the window listener to decide; rangeWindowClosing treats a close as Back.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new RangeWindowAdapter(this));
		pack();
		setLocationRelativeTo(null);
	}

	private void initComponents() {
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(messageBundle.getString("rangePanel.menu"));
		JMenuItem addItem = new JMenuItem(messageBundle.getString("rangePanel.add"));
		addItem.addActionListener(new RangeAddMenuListener(this));
		JMenuItem removeItem = new JMenuItem(messageBundle.getString("rangePanel.remove"));
		removeItem.addActionListener(new RangeRemoveMenuListener(this));
		JMenuItem mainItem = new JMenuItem(messageBundle.getString("mainPanel.mainWindow"));
		mainItem.addActionListener(new RangeMainWindowListener(this));
		JMenuItem exitItem = new JMenuItem(messageBundle.getString("mainPanel.exit"));
		exitItem.addActionListener(new RangeExitListener(this));
		menu.add(addItem);
		menu.add(removeItem);
		menu.addSeparator();
		menu.add(mainItem);
		menu.add(exitItem);
		menuBar.add(menu);
		setJMenuBar(menuBar);

		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JPanel sliders = new JPanel(new GridLayout(2, 3, 5, 5));
		// Sliders and spinners start with the range 1 to 1; setVisible widens them once the page
		// count of a pdf is known.
		fromSlider = new JSlider(1, 1, 1);
		// The slider handlers set the spinners and the spinner handlers set the sliders. The loop
		// stops because a slider or spinner number model fires no change event when it is given
		// its current value.
		fromSlider.addChangeListener(new RangeFromSliderListener(this));
		fromSlider.addMouseListener(new RangeFromSliderMouseAdapter(this));
		toSlider = new JSlider(1, 1, 1);
		toSlider.addChangeListener(new RangeToSliderListener(this));
		toSlider.addMouseListener(new RangeToSliderMouseAdapter(this));
		fromSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 1, 1));
		fromSpinner.addChangeListener(new RangeChangeListener(this));
		toSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 1, 1));
		toSpinner.getModel().addChangeListener(new RangeModelChangeListener(this));
		sliders.add(new JLabel(messageBundle.getString("rangePanel.from")));
		sliders.add(fromSlider);
		sliders.add(fromSpinner);
		sliders.add(new JLabel(messageBundle.getString("rangePanel.to")));
		sliders.add(toSlider);
		sliders.add(toSpinner);
		content.add(sliders, BorderLayout.NORTH);

		// An empty model with two columns. Rows are added as Integer pairs, and saveRanges and
		// tableMousePressed cast them back.
		tableModel = new RangePanelTableModel(this, new Object[0][2], new Object[] {
				messageBundle.getString("rangePanel.from"), messageBundle.getString("rangePanel.to") });
		table = new JXTable(tableModel);
		// Sorting is off, so the rows keep the order they were added in, which is the order
		// saveRanges copies them from the model.
		table.setSortable(false);
		table.getSelectionModel().addListSelectionListener(new RangeSelectionListener(this));
		table.addKeyListener(new RangeTableKeyAdapter(this));
		table.addMouseListener(new GroupSinglePanelMouseAdapter(this));
		JScrollPane scroll = new JScrollPane(table);
		scroll.setPreferredSize(new java.awt.Dimension(380, 180));
		scroll.getViewport().addMouseListener(new RangeViewportMouseAdapter(this));
		content.add(scroll, BorderLayout.CENTER);

		JPanel east = new JPanel(new GridLayout(4, 1, 5, 5));
		addButton = new JButton(messageBundle.getString("rangePanel.add"));
		addButton.addActionListener(new AddRangeActionListener(this));
		removeButton = new JButton(messageBundle.getString("rangePanel.remove"));
		removeButton.addActionListener(new RangeRemoveActionListener(this));
		removeButton.setEnabled(false);
		clearButton = new JButton(messageBundle.getString("rangePanel.clear"));
		clearButton.addActionListener(new RangeClearListener(this));
		bookmarksButton = new JButton(messageBundle.getString("rangePanel.bookmarks"));
		bookmarksButton.addActionListener(new RangeBookmarksListener(this));
		east.add(addButton);
		east.add(removeButton);
		east.add(clearButton);
		east.add(bookmarksButton);
		JPanel eastHolder = new JPanel(new BorderLayout());
		eastHolder.add(east, BorderLayout.NORTH);
		content.add(eastHolder, BorderLayout.EAST);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		backButton = new JButton(messageBundle.getString("mainPanel.back"));
		backButton.addActionListener(new RangeBackListener(this));
		nextButton = new JButton(messageBundle.getString("mainPanel.next"));
		nextButton.addActionListener(new RangeNextListener(this));
		buttons.add(backButton);
		buttons.add(nextButton);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
	}

	/** Sets the sliders to the loaded pdf; a pdf of another length clears the ranges. */
	@Override
	public void setVisible(boolean b) {
		// Limits and rows are checked again only when the frame is shown with a pdf loaded; hiding
		// it, or showing it with no pdf, leaves both as they are.
		if (b && ProgramSettings.getPdfFile() != null) {
			int pages = ProgramSettings.getPdfFile().getNumberOfPages();
			// The rows are kept when a pdf of the same length comes back after Back. A different
			// count, for example 10 pages and then 4, empties the table, so no row such as 6 to 10
			// outlives the pages it names. A different pdf with the same page count keeps the
			// rows.
			if (pages != pagesCount) {
				pagesCount = pages;
				tableModel.setRowCount(0);
				// The maxima are raised before the values are set, because a JSlider clamps its
				// value to the current maximum; for 25 pages, toSlider.setValue(25) would
				// otherwise stop at the old limit.
				fromSlider.setMaximum(pages);
				toSlider.setMaximum(pages);
				((SpinnerNumberModel) fromSpinner.getModel()).setMaximum(pages);
				((SpinnerNumberModel) toSpinner.getModel()).setMaximum(pages);
				// The from slider goes to 1 and the to slider to the last page, and the slider
				// handlers copy both into the spinners, so a new pdf starts as one range over the
				// whole document, for example 1 to 25.
				fromSlider.setValue(1);
				toSlider.setValue(pages);
			}
		}
		super.setVisible(b);
	}

	JSlider getFromSlider() {
		return fromSlider;
	}

	JSlider getToSlider() {
		return toSlider;
	}

	/** Adds the sliders' range as a new row. */
	final void addRangeButtonActionPerformed() {
		// The slider handlers keep from no greater than to, so this is only a guard; a reversed
		// pair is dropped with no message.
		int from = fromSlider.getValue();
		int to = toSlider.getValue();
		if (from > to) {
			return;
		}
		// For example, from 3 and to 7 append the row (3, 7) at the end of the model.
		tableModel.addRow(new Object[] { Integer.valueOf(from), Integer.valueOf(to) });
		int row = tableModel.getRowCount() - 1;
		// Scrolls to the new last row so the added range can be seen.
		table.scrollRectToVisible(table.getCellRect(row, 0, true));
	}

	/** Removes the selected rows. */
	final void removeRangeButtonActionPerformed() {
		int[] rows = table.getSelectedRows();
		// Rows are removed from the highest selected index down. Removing row 1 first would move
		// row 3 to index 2 and delete the wrong row; with selection {1, 3}, row 3 goes and then
		// row 1.
		for (int i = rows.length - 1; i >= 0; i--) {
			tableModel.removeRow(table.convertRowIndexToModel(rows[i]));
		}
	}

	/** Copies the table rows into the shared range vectors, 1-based and inclusive. */
	final void saveRanges() {
		// Both shared vectors are emptied first, so a second Next replaces the ranges instead of
		// appending to them. Element i of the from vector and of the to vector stays row i.
		ProgramSettings.getSplitFromRanges().clear();
		ProgramSettings.getSplitToRanges().clear();
		for (int i = 0; i < tableModel.getRowCount(); i++) {
			// Each cell must hold an Integer, or the cast throws ClassCastException.
			ProgramSettings.getSplitFromRanges().add((Integer) tableModel.getValueAt(i, 0));
			ProgramSettings.getSplitToRanges().add((Integer) tableModel.getValueAt(i, 1));
		}
	}

	static final JTable getTable(RangePanel owner) {
		return owner.table;
	}

	static final JButton getRemoveButton(RangePanel owner) {
		return owner.removeButton;
	}

	static final MainPanel getMainPanel(RangePanel owner) {
		return owner.mainPanel;
	}

	/** Back to the pdf choice. */
	static final void onBack(RangePanel owner) {
		owner.setVisible(false);
		owner.mainPanel.setVisible(true);
		owner.mainPanel.toFront();
	}

	/** Next: the ranges are kept and the output settings are shown. An empty list is refused. */
	static final void onNext(RangePanel owner) {
		// With no rows, the error dialog is shown and the method returns before saveRanges touches
		// the shared vectors.
		if (owner.tableModel.getRowCount() == 0) {
			JOptionPane.showMessageDialog(owner, messageBundle.getString("rangePanel.noRanges"),
					messageBundle.getString("rangePanel.title"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		owner.saveRanges();
		// Created once and reused, so the folder and naming choices survive going back and forth
		// between the steps.
		if (owner.settingsPanel == null) {
			owner.settingsPanel = new SettingsPanel(owner);
		}
		owner.setVisible(false);
		owner.settingsPanel.setVisible(true);
		owner.settingsPanel.toFront();
	}

	/** Opens the bookmarks helper, which hands ranges back to this panel. */
	static final void onBookmarks(RangePanel owner) {
		if (owner.splitFrame == null) {
			owner.splitFrame = new SplitFrame(owner);
		}
		// This frame stays disabled while the helper is open; SplitFrame.onClose enables it again.
		owner.setEnabled(false);
		owner.splitFrame.setVisible(true);
		owner.splitFrame.toFront();
	}

	/** Clears the list. */
	static final void onClear(RangePanel owner) {
		owner.tableModel.setRowCount(0);
	}

	/** Back to the main window: the whole tool closes. */
	static final void onMainWindowMenu(RangePanel owner) {
		owner.setVisible(false);
		// Later windows are disposed only if they were ever created; MainPanel.onCancel then takes
		// over the first window.
		if (owner.settingsPanel != null) {
			owner.settingsPanel.dispose();
		}
		if (owner.splitFrame != null) {
			owner.splitFrame.dispose();
		}
		MainPanel.onCancel(owner.mainPanel);
	}

	static final void onExitMenu(RangePanel owner) {
		// A single AppUtils is created on first use and kept.
		if (owner.appUtils == null) {
			owner.appUtils = new AppUtils();
		}
		owner.appUtils.exitProgram(owner);
	}

	static final void onAddMenu(RangePanel owner) {
		owner.addRangeButtonActionPerformed();
	}

	static final void onRemoveMenu(RangePanel owner) {
		owner.removeRangeButtonActionPerformed();
	}

	/** The from slider: the to slider is kept at or after it. */
	static final void fromSliderChanged(RangePanel owner) {
		// From updates its spinner and, when it passes to, drags to along with it: from 8 with to
		// at 5 sets to to 8.
		int from = owner.fromSlider.getValue();
		owner.fromSpinner.setValue(Integer.valueOf(from));
		if (owner.toSlider.getValue() < from) {
			owner.toSlider.setValue(from);
		}
	}

	/** The to slider: the from slider is kept at or before it. */
	static final void toSliderChanged(RangePanel owner) {
		int to = owner.toSlider.getValue();
		owner.toSpinner.setValue(Integer.valueOf(to));
		// Mirror of the from case: to at 2 with from at 6 sets from to 2.
		if (owner.fromSlider.getValue() > to) {
			owner.fromSlider.setValue(to);
		}
	}

	/** The from spinner moves the from slider. */
	static final void fromSpinnerChanged(RangePanel owner) {
		// Only the slider is set here; its change handler then updates the spinner (same value, so
		// no new event) and, if needed, the to side.
		owner.fromSlider.setValue(((Integer) owner.fromSpinner.getValue()).intValue());
	}

	/** The to spinner moves the to slider. */
	static final void toSpinnerChanged(RangePanel owner) {
		owner.toSlider.setValue(((Integer) owner.toSpinner.getValue()).intValue());
	}

	/** The Delete key removes the selected rows. */
	static final void onKeyReleased(RangePanel owner, KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			owner.removeRangeButtonActionPerformed();
		}
	}

	/** A pressed row puts its range back on the sliders. */
	static final void tableMousePressed(RangePanel owner) {
		// Acts only when exactly one row is selected; with several rows or none, the sliders keep
		// their values.
		int row = owner.table.getSelectedRow();
		if (row >= 0 && owner.table.getSelectedRowCount() == 1) {
			int model = owner.table.convertRowIndexToModel(row);
			// To is set before from. With the sliders at (8, 10) and the row (3, 5), setting to 5
			// first pulls from down to 5, then from is set to 3, which ends at (3, 5) as the row
			// says.
			owner.toSlider.setValue(((Integer) owner.tableModel.getValueAt(model, 1)).intValue());
			owner.fromSlider.setValue(((Integer) owner.tableModel.getValueAt(model, 0)).intValue());
		}
	}

	static final void fromSliderMouseReleased(RangePanel owner) {
		// After a drag, focus moves to Add, so a key press on the focused button adds the chosen
		// range.
		owner.addButton.requestFocus();
	}

	static final void toSliderMouseReleased(RangePanel owner) {
		owner.addButton.requestFocus();
	}

	/** A click beside the rows clears the selection. */
	static final void viewportMouseReleased(RangePanel owner) {
		owner.table.clearSelection();
	}

	static final void rangeWindowClosing(RangePanel owner) {
		// Closing the window is handled the same way as Back.
		onBack(owner);
	}
}
