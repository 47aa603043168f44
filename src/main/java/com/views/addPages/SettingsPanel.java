/*
 * Modal editor for one PDF's blank-page list. The constructor sizes a page slider to the document
 * and loads any existing specification into a two-column table. The static handlers, reached from
 * the listener objects wired in the constructor, move values between the slider, the count spinner
 * and the table rows. OK joins the rows into a string kept in newSpecifications, while Cancel sets
 * it to "". The owner reads it through getEmptyPagesNewSpecifications once the dialog is hidden.
 * getDialogData and setRows let a second dialog edit a copy of the rows and write them back.
 */
package com.views.addPages;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;

import pdfpages.EmptyPageSpec;
import strings.StringDecoder;

/**
 * Modal dialog where the blank pages of one PDF are set: pairs of a page (0 = before the first
 * page, p = after page p) and a number of blank pages.
 */
public class SettingsPanel extends JDialog {

	static Logger logger = Logger.getLogger(SettingsPanel.class);
	static ResourceBundle messages = ProgramSettings.getBundle();

	/**
	 * Page count of the document given to the constructor and the slider's upper bound, so the
	 * slider's last value means after the last page.
	 */
	private int numberOfPages;
	/**
	 * Stays "" until handleOkAction builds a value.
	 */
	private String newSpecifications = "";

	private JSlider pdfPageSlider;
	private JSpinner numberOfEmptyPagesSpinner;
	private JLabel positionLabel;
	private JLabel severalPagesLabel;
	private JTable table;
	private SettingsPanelTableModel tableModel;
	private JButton addButton;
	private JButton removeButton;
	private JButton defaultsButton;
	private JButton editButton;
	private JButton okButton;
	private JButton cancelButton;

	public SettingsPanel(TableView owner, PDDocument document, String specifications) {
		super(owner, messages.getString("addPages.settingsPanel.title"), true);
		numberOfPages = document.getNumberOfPages();
		// DO_NOTHING_ON_CLOSE leaves the title-bar close to the listener added next, so the dialog
		// is not hidden without it.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new FrameWindowClosingListener(this));

		pdfPageSlider = new JSlider(0, numberOfPages, 0);
		// One major tick per tenth of the range, but never closer than one page. 25 pages give 25
		// / 10 = 2, while 5 pages give 0, which is raised to 1.
		pdfPageSlider.setMajorTickSpacing(Math.max(1, numberOfPages / 10));
		pdfPageSlider.setPaintTicks(true);
		pdfPageSlider.setPaintLabels(true);
		pdfPageSlider.addChangeListener(new SettingsStateChangeListener(this));
		pdfPageSlider.addMouseListener(new SettingsPanelPressMouseListener(this));
		positionLabel = new JLabel();
		// Counts run from 1 to 999 in steps of 1, starting at 1.
		numberOfEmptyPagesSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));
		numberOfEmptyPagesSpinner.addChangeListener(new SettingsPanelSpinnerChangeListener(this));
		addButton = new JButton(messages.getString("addPages.settingsPanel.add"));
		addButton.addActionListener(new SettingsPanelAddButtonAction(this));

		tableModel = new SettingsPanelTableModel(this, new Object[0][0], new Object[] {
				messages.getString("addPages.settingsPanel.page"), messages.getString("addPages.settingsPanel.count") });
		table = new JTable(tableModel);
		table.getSelectionModel().addListSelectionListener(new SettingsPanelSelectionListener(this));
		table.addKeyListener(new SettingsPanelKeyListener(this));
		table.addMouseListener(new SettingsPanelReleaseMouseListener(this));

		severalPagesLabel = new JLabel(messages.getString("addPages.settingsPanel.severalPages"));
		severalPagesLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		severalPagesLabel.addMouseListener(new SettingsPanelMouseReleaseListener(this));

		removeButton = new JButton(messages.getString("addPages.settingsPanel.remove"));
		removeButton.addActionListener(new SettingsPanelRemoveAction(this));
		removeButton.setEnabled(false);
		defaultsButton = new JButton(messages.getString("addPages.settingsPanel.defaults"));
		defaultsButton.addActionListener(new SettingsPanelDefaultsAction(this));
		editButton = new JButton(messages.getString("addPages.settingsPanel.edit"));
		editButton.addActionListener(new SettingsPanelEditAction(this));
		okButton = new JButton(messages.getString("addPages.settingsPanel.ok"));
		okButton.addActionListener(new SettingsPanelActionListener(this));
		cancelButton = new JButton(messages.getString("addPages.settingsPanel.cancel"));
		// Cancel takes the same path as closing the window, so the result is cleared to "".
		cancelButton.addActionListener(e -> handleWindowClosing(this));
		// Enter confirms, as the OK button does
		getRootPane().registerKeyboardAction(new SettingsActionListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		getContentPane().setLayout(new FormLayout(
				"8dlu, pref, 4dlu, 60dlu, 4dlu, pref, 4dlu, pref:grow, 8dlu",
				"8dlu, pref, 4dlu, pref, 4dlu, pref, 6dlu, fill:90dlu:grow, 4dlu, pref, 6dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(new PageListPanel(this, numberOfPages), cc.xyw(2, 2, 7));
		getContentPane().add(pdfPageSlider, cc.xyw(2, 4, 7));
		getContentPane().add(positionLabel, cc.xy(2, 6));
		getContentPane().add(numberOfEmptyPagesSpinner, cc.xy(4, 6));
		getContentPane().add(addButton, cc.xy(6, 6));
		getContentPane().add(severalPagesLabel, cc.xy(8, 6));
		getContentPane().add(new JScrollPane(table), cc.xyw(2, 8, 7));
		getContentPane().add(removeButton, cc.xy(2, 10));
		getContentPane().add(defaultsButton, cc.xy(4, 10));
		getContentPane().add(editButton, cc.xy(6, 10));
		getContentPane().add(okButton, cc.xy(6, 12));
		getContentPane().add(cancelButton, cc.xy(8, 12, CellConstraints.LEFT, CellConstraints.DEFAULT));

		//fill the table with the current specification
		if (specifications != null && !specifications.equals("")) {
			// EmptyPageSpec splits the string into two lists that are read by the same index, so
			// row i pairs page i with count i.
			EmptyPageSpec spec = new EmptyPageSpec();
			spec.convertEmptyPagesSpecificationsToVectors(specifications);
			for (int i = 0; i < spec.getPdfPagesNumbers().size(); i++) {
				tableModel.addRow(new Object[] { spec.getPdfPagesNumbers().get(i), spec.getNumberOfEmptyPages().get(i) });
			}
		}
		// A slider fires no change event for its starting value, so the position label is set here
		// once by hand.
		handleSliderChanged(this);
		// pack comes before setLocationRelativeTo so the dialog is placed by its final size.
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * The new specification, or "" when the dialog was cancelled.
	 */
	public final String getEmptyPagesNewSpecifications() {
		return newSpecifications;
	}

	/**
	 * Adds the pair (slider page, spinner count) to the table.
	 */
	public final void addButtonActionPerformed() {
		addRow(pdfPageSlider.getValue(), ((Integer) numberOfEmptyPagesSpinner.getValue()).intValue());
	}

	/**
	 * Rows are appended in call order and nothing here sorts or merges them, so the same page can
	 * appear in several rows.
	 */
	final void addRow(int page, int count) {
		tableModel.addRow(new Object[] { Integer.valueOf(page), Integer.valueOf(count) });
	}

	public final JSlider getPdfPageSlider() {
		return pdfPageSlider;
	}

	public final JSpinner getNumberOfEmptyPagesSpinner() {
		return numberOfEmptyPagesSpinner;
	}

	final int getNumberOfPages() {
		return numberOfPages;
	}

	/**
	 * The rows of the table, each a Vector of (page, count).
	 */
	final Vector getRows() {
		return tableModel.getDataVector();
	}

	/**
	 * Replaces the rows of the table.
	 */
	final void setRows(Vector rows) {
		// Clearing first makes the table hold exactly the given rows, in their order, rather than
		// appending them.
		tableModel.setRowCount(0);
		for (Object row : rows) {
			tableModel.addRow((Vector) row);
		}
	}

	static final JTable getTable(SettingsPanel panel) {
		return panel.table;
	}

	static final JButton getRemoveButton(SettingsPanel panel) {
		return panel.removeButton;
	}

	/**
	 * A copy of the rows, handed to the SettingsDialog.
	 */
	static final Vector getDialogData(SettingsPanel panel) {
		// Each row Vector is copied as well, so edits made to the copy leave the table's rows
		// untouched until setRows writes them back.
		Vector copy = new Vector();
		for (Object row : panel.getRows()) {
			copy.add(new Vector((Vector) row));
		}
		return copy;
	}

	//****************************** handlers ******************************

	/**
	 * OK: builds the specification from the table and closes.
	 */
	static final void handleOkAction(SettingsPanel panel) {
		// Rows are joined in table order, with one decoded string between rows and another between
		// the page and the count of a row. Rows (0, 2) and (5, 1) give 0, inner string, 2, row
		// separator, 5, inner string, 1. An empty table gives "".
		StringBuilder builder = new StringBuilder();
		for (Object row : panel.getRows()) {
			if (builder.length() > 0) {
				builder.append(StringDecoder.decode(5343));
			}
			builder.append(((Vector) row).get(0)).append(StringDecoder.decode(12629)).append(((Vector) row).get(1));
		}
		panel.newSpecifications = builder.toString();
		// Hiding a modal dialog returns control to the code that showed it, which can then read
		// getEmptyPagesNewSpecifications.
		panel.setVisible(false);
		panel.dispose();
	}

	static final void handleWindowClosing(SettingsPanel panel) {
		panel.newSpecifications = "";
		panel.setVisible(false);
		panel.dispose();
	}

	static final void removeAction(SettingsPanel panel) {
		int[] rows = panel.table.getSelectedRows();
		// Indices are removed from the highest down, so each removal leaves the lower ones
		// pointing at their rows. With rows 1 and 3 selected, removing 1 first would shift the old
		// row 3 to index 2.
		for (int i = rows.length - 1; i >= 0; i--) {
			panel.tableModel.removeRow(rows[i]);
		}
	}

	/**
	 * Puts the slider and the spinner back to their first values.
	 */
	static final void defaultsAction(SettingsPanel panel) {
		// setValue fires the controls' change listeners just as a user change would.
		panel.pdfPageSlider.setValue(0);
		panel.numberOfEmptyPagesSpinner.setValue(Integer.valueOf(1));
	}

	static final void editAction(SettingsPanel panel) {
		// The second dialog is opened on a later turn of the event queue, after the current button
		// event has finished.
		SwingUtilities.invokeLater(new SettingsPanelDialogRunnable(panel, panel));
	}

	static final void handleKeyReleased(SettingsPanel panel, KeyEvent e) {
		// Delete does the same as the Remove button.
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			removeAction(panel);
		}
	}

	/**
	 * A click on the slider gives it the focus, so the arrow keys move it.
	 */
	static final void handleMousePressed(SettingsPanel panel) {
		panel.pdfPageSlider.requestFocusInWindow();
	}

	/**
	 * A click on a row of the table puts its values into the slider and the spinner.
	 */
	static final void handleTableMouseRelease(SettingsPanel panel) {
		int row = panel.table.getSelectedRow();
		if (row >= 0) {
			// The cast expects an Integer in the page column, which is what addRow stores.
			panel.pdfPageSlider.setValue(((Integer) panel.tableModel.getValueAt(row, 0)).intValue());
			panel.numberOfEmptyPagesSpinner.setValue(panel.tableModel.getValueAt(row, 1));
		}
	}

	/**
	 * The "several pages" link opens the PageInsertDialog.
	 */
	static final void handleSeveralPagesMouseRelease(SettingsPanel panel) {
		new PageInsertDialog(panel).setVisible(true);
	}

	static final void handleSliderChanged(SettingsPanel panel) {
		int page = panel.pdfPageSlider.getValue();
		// Value 0 means before the first page, and any other value p reads as after page p; for
		// example, 3 gives the after text followed by " 3".
		if (page == 0) {
			panel.positionLabel.setText(messages.getString("addPages.settingsPanel.beforeFirst"));
		} else {
			panel.positionLabel.setText(messages.getString("addPages.settingsPanel.after") + " " + page);
		}
	}

	static final void spinnerStateChanged(SettingsPanel panel) {
		panel.addButton.setEnabled(((Integer) panel.numberOfEmptyPagesSpinner.getValue()).intValue() > 0);
	}
}
