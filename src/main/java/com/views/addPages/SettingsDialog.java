/*
 * Modal table editor for the (page, count) rows of a SettingsPanel. The rows passed in are loaded
 * into a SettingsTableModel, and Add, Remove, Clear and row clicks act only on that model. Apply
 * takes a snapshot of the model's rows and hands it to SettingsPanel.setRows on the event thread,
 * behind a busy dialog. OK does the same and then closes; Cancel only closes.
 */
package com.views.addPages;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.BusyLabelDialog;

import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Modal editor of the whole list of (page, number of blank pages) pairs of a SettingsPanel. The
 * list is edited on a copy and written back by Apply or OK.
 */
public class SettingsDialog extends JDialog {

	static Logger logger = Logger.getLogger(SettingsDialog.class);
	static ResourceBundle messages = ProgramSettings.getBundle();

	private SettingsPanel panel;
	private JTable table;
	private SettingsTableModel tableModel;
	private JSpinner pageSpinner;
	private JSpinner countSpinner;
	private JPopupMenu popupMenu;
	private BusyLabelDialog busyDialog;

	public SettingsDialog(SettingsPanel panel, Vector rows) {
		super(panel, messages.getString("addPages.settingsDialog.title"), true);
		this.panel = panel;

		// The model starts empty with two columns. Each element of rows must be a Vector, or the
		// cast fails.
		tableModel = new SettingsTableModel(this.panel, new Object[0][0], new Object[] {
				messages.getString("addPages.settingsPanel.page"), messages.getString("addPages.settingsPanel.count") });
		for (Object row : rows) {
			tableModel.addRow((Vector) row);
		}
		table = new JTable(tableModel);
		table.addMouseListener(new DialogMouseAdapter(this));
		// The page spinner runs from 0 to the PDF's page count and the count spinner from 1 to
		// 999, both in steps of one.
		pageSpinner = new JSpinner(new SpinnerNumberModel(0, 0, panel.getNumberOfPages(), 1));
		countSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));

		JButton addButton = new JButton(messages.getString("addPages.settingsPanel.add"));
		addButton.addActionListener(new DialogAddAction(this));
		JButton removeButton = new JButton(messages.getString("addPages.settingsPanel.remove"));
		removeButton.addActionListener(new DialogRemoveAction(this));
		JLabel clearLabel = new JLabel(messages.getString("addPages.settingsDialog.clear"));
		clearLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		clearLabel.addMouseListener(new DialogLabelMouseAdapter(this));
		JButton applyButton = new JButton(messages.getString("addPages.settingsDialog.apply"));
		applyButton.addActionListener(new DialogApplyAction(this));
		JButton okButton = new JButton(messages.getString("addPages.settingsPanel.ok"));
		okButton.addActionListener(new DialogOkAction(this));
		JButton cancelButton = new JButton(messages.getString("addPages.settingsPanel.cancel"));
		cancelButton.addActionListener(new DialogCancelAction(this));

		popupMenu = new JPopupMenu();
		JMenuItem applyItem = new JMenuItem(messages.getString("addPages.settingsDialog.apply"));
		applyItem.addActionListener(new DialogApplyOtherAction(this));
		popupMenu.add(applyItem);

		getContentPane().setLayout(new FormLayout(
				"8dlu, pref, 4dlu, 40dlu, 4dlu, pref, 4dlu, 40dlu, 4dlu, pref, pref:grow, 8dlu",
				"8dlu, fill:100dlu:grow, 4dlu, pref, 4dlu, pref, 8dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(new JScrollPane(table), cc.xyw(2, 2, 10));
		getContentPane().add(new JLabel(messages.getString("addPages.settingsDialog.page")), cc.xy(2, 4));
		getContentPane().add(pageSpinner, cc.xy(4, 4));
		getContentPane().add(new JLabel(messages.getString("addPages.settingsPanel.count")), cc.xy(6, 4));
		getContentPane().add(countSpinner, cc.xy(8, 4));
		getContentPane().add(addButton, cc.xy(10, 4));
		getContentPane().add(removeButton, cc.xy(2, 6));
		getContentPane().add(clearLabel, cc.xyw(4, 6, 3));
		getContentPane().add(applyButton, cc.xy(6, 8));
		getContentPane().add(okButton, cc.xy(8, 8));
		getContentPane().add(cancelButton, cc.xy(10, 8));
		pack();
		setLocationRelativeTo(panel);
	}

	/**
	 * The busy dialog shown while the list is written back.
	 */
	static final Window getBusyDialog(SettingsDialog dialog) {
		return dialog.busyDialog;
	}

	static final void addAction(SettingsDialog dialog) {
		// Appends the spinner values as a new row, without checking for an existing row for the
		// same page.
		dialog.tableModel.addRow(new Object[] { dialog.pageSpinner.getValue(), dialog.countSpinner.getValue() });
	}

	static final void removeAction(SettingsDialog dialog) {
		int[] rows = dialog.table.getSelectedRows();
		// Removes from the highest selected index down so that earlier removals don't shift the
		// rest; with rows 1 and 3 selected, row 3 goes first, then row 1.
		for (int i = rows.length - 1; i >= 0; i--) {
			dialog.tableModel.removeRow(rows[i]);
		}
	}

	/**
	 * Writes the list back into the SettingsPanel, with the busy dialog shown meanwhile.
	 */
	static final void applyAction(SettingsDialog dialog) {
		JDialog.setDefaultLookAndFeelDecorated(false);
		// Created once and reused, after default decoration has been switched off.
		if (dialog.busyDialog == null) {
			dialog.busyDialog = new BusyLabelDialog(dialog);
		}
		// A new outer Vector taken at click time, so rows added or removed afterwards don't change
		// what is written; the inner row Vectors are still the model's own.
		final Vector rows = new Vector(dialog.tableModel.getDataVector());
		// Both runnables run in order on the event thread: first the busy dialog is shown, then
		// the rows are written and the dialog is hidden.
		SwingUtilities.invokeLater(new DialogShowRunnable(dialog));
		SwingUtilities.invokeLater(() -> {
			dialog.panel.setRows(rows);
			dialog.busyDialog.setVisible(false);
		});
	}

	static final void okAction(SettingsDialog dialog) {
		applyAction(dialog);
		// Queued after the two runnables that applyAction queued, so the dialog closes only once
		// the rows have been written.
		SwingUtilities.invokeLater(() -> cancelAction(dialog));
	}

	static final void cancelAction(SettingsDialog dialog) {
		dialog.setVisible(false);
		dialog.dispose();
	}

	/**
	 * The "clear" link empties the list.
	 */
	static final void labelMouseReleased(SettingsDialog dialog) {
		// Nothing reaches the SettingsPanel until Apply or OK.
		dialog.tableModel.setRowCount(0);
	}

	/**
	 * A click on a row puts its values into the spinners; the right button opens the popup menu.
	 */
	static final void tableMouseReleased(SettingsDialog dialog, MouseEvent e) {
		// getSelectedRow returns -1 when no row is selected, and then the spinners keep their
		// values.
		int row = dialog.table.getSelectedRow();
		if (row >= 0) {
			dialog.pageSpinner.setValue(dialog.tableModel.getValueAt(row, 0));
			dialog.countSpinner.setValue(dialog.tableModel.getValueAt(row, 1));
		}
		// The menu opens at the click position on a popup trigger or on any right-button release.
		if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) {
			dialog.popupMenu.show(dialog.table, e.getX(), e.getY());
		}
	}
}
