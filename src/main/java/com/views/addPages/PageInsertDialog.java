/*
 * Modal dialog over a SettingsPanel that turns a page selection and a count into a series of
 * (page, count) insertions. The radio options only rewrite the JList selection, and OK reads that
 * selection; picking pages by hand switches the option back to chosen pages. The count and
 * beforeFirst fields mirror the combo box and check box through item listeners. On OK, each
 * insertion is queued on the event thread as an UpdateSpinnersTask, between showing and hiding a
 * busy dialog, and closing the dialog is queued last.
 */
package com.views.addPages;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.BusyLabelDialog;

import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * Modal dialog that adds the same number of blank pages after several pages at once (chosen
 * pages, every page, odd or even pages); each pair goes through the SettingsPanel's own add.
 */
public class PageInsertDialog extends JDialog {

	static Logger logger = Logger.getLogger(PageInsertDialog.class);
	static ResourceBundle messages = ProgramSettings.getBundle();

	private SettingsPanel pagesPanel;
	private BusyLabelDialog busyDialog;
	private JList pagesList;
	private JRadioButton chosenOption;
	private JRadioButton everyOption;
	private JRadioButton oddOption;
	private JRadioButton evenOption;
	private JComboBox countComboBox;
	private JCheckBox beforeFirstCheckBox;
	private JLabel chosenLabel;
	/**
	 * Starts at 1 to match the first combo item, because no item event fires for the initial
	 * selection.
	 */
	private int count = 1;
	/**
	 * Starts false to match the unticked check box.
	 */
	private boolean beforeFirst = false;

	public PageInsertDialog(SettingsPanel panel) {
		super(panel, messages.getString("addPages.pageInsertDialog.title"), true);
		pagesPanel = panel;
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new PageInsertDialogClosingListener(this));

		// List entries are page numbers 1 to n, while JList indices run 0 to n-1; with 4 pages the
		// list holds 1, 2, 3, 4 at indices 0 to 3.
		Integer[] pages = new Integer[panel.getNumberOfPages()];
		for (int i = 0; i < pages.length; i++) {
			pages[i] = Integer.valueOf(i + 1);
		}
		pagesList = new JList(pages);
		pagesList.addMouseListener(new PageInsertSelectionMouseListener(this));

		chosenOption = new JRadioButton(messages.getString("addPages.pageInsertDialog.chosen"), true);
		everyOption = new JRadioButton(messages.getString("addPages.pageInsertDialog.every"));
		oddOption = new JRadioButton(messages.getString("addPages.pageInsertDialog.odd"));
		evenOption = new JRadioButton(messages.getString("addPages.pageInsertDialog.even"));
		ButtonGroup group = new ButtonGroup();
		// One ButtonGroup keeps the four options exclusive, and each option gets its own
		// PageInsertOptionListener.
		for (JRadioButton option : new JRadioButton[] { chosenOption, everyOption, oddOption, evenOption }) {
			group.add(option);
			option.addItemListener(new PageInsertOptionListener(this));
		}
		countComboBox = new JComboBox(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 });
		countComboBox.addItemListener(new PageInsertItemListener(this));
		beforeFirstCheckBox = new JCheckBox(messages.getString("addPages.pageInsertDialog.beforeFirst"));
		beforeFirstCheckBox.addItemListener(new PageInsertFocusItemListener(this));
		chosenLabel = new JLabel();
		JLabel selectAllLabel = new JLabel(messages.getString("addPages.pageInsertDialog.selectAll"));
		selectAllLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		selectAllLabel.addMouseListener(new PageInsertMouseReleasedListener(this));
		JButton okButton = new JButton(messages.getString("addPages.settingsPanel.ok"));
		okButton.addActionListener(new PageInsertDialogActionListener(this));
		JButton cancelButton = new JButton(messages.getString("addPages.settingsPanel.cancel"));
		cancelButton.addActionListener(e -> handleWindowClosing(this));

		getContentPane().setLayout(new FormLayout("8dlu, 70dlu, 8dlu, pref, 4dlu, pref:grow, 8dlu",
				"8dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 6dlu, pref, 4dlu, pref, 4dlu, pref, fill:pref:grow, 8dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(new JScrollPane(pagesList), cc.xywh(2, 2, 1, 14));
		getContentPane().add(chosenOption, cc.xyw(4, 2, 3));
		getContentPane().add(everyOption, cc.xyw(4, 4, 3));
		getContentPane().add(oddOption, cc.xyw(4, 6, 3));
		getContentPane().add(evenOption, cc.xyw(4, 8, 3));
		getContentPane().add(new JLabel(messages.getString("addPages.settingsPanel.count")), cc.xy(4, 10));
		getContentPane().add(countComboBox, cc.xy(6, 10));
		getContentPane().add(beforeFirstCheckBox, cc.xyw(4, 12, 3));
		getContentPane().add(selectAllLabel, cc.xyw(4, 14, 3));
		getContentPane().add(chosenLabel, cc.xy(2, 17));
		getContentPane().add(okButton, cc.xy(4, 17));
		getContentPane().add(cancelButton, cc.xy(6, 17, CellConstraints.LEFT, CellConstraints.DEFAULT));
		// Passing null sets the count label to the current number of selected pages (0 at first)
		// without touching the options.
		handleSelectionMouseReleased(this, null);
		pack();
		setLocationRelativeTo(panel);
	}

	static final BusyLabelDialog getBusyDialog(PageInsertDialog dialog) {
		return dialog.busyDialog;
	}

	static final SettingsPanel getPagesPanel(PageInsertDialog dialog) {
		return dialog.pagesPanel;
	}

	/**
	 * OK: adds (page, count) for every chosen page through the SettingsPanel, with the busy dialog
	 * shown meanwhile, then closes.
	 */
	static final void handleOkAction(PageInsertDialog dialog) {
		// The busy dialog is built with default decoration switched off, then the global flag is
		// set to true for windows made later. The dialog is created once and reused on later OKs.
		JDialog.setDefaultLookAndFeelDecorated(false);
		if (dialog.busyDialog == null) {
			dialog.busyDialog = new BusyLabelDialog(dialog);
		}
		JDialog.setDefaultLookAndFeelDecorated(true);
		// Runnables queued with invokeLater run one after another, in this order, after the
		// handler returns. So the busy dialog is shown before any insert, then hidden after the
		// last one, and only then is the dialog closed.
		SwingUtilities.invokeLater(() -> dialog.busyDialog.setVisible(true));
		if (dialog.beforeFirst) {
			// The before-first option is sent as page 0.
			SwingUtilities.invokeLater(new UpdateSpinnersTask(dialog, 0, dialog.count));
		}
		for (int index : dialog.pagesList.getSelectedIndices()) {
			// Selected indices are 0-based, so adding 1 gives the page number. With pages 2 and 4
			// selected, count 3 and before-first ticked, the queued pairs are (0,3), (2,3) and
			// (4,3). The count is read now, so tasks already queued keep it.
			SwingUtilities.invokeLater(new UpdateSpinnersTask(dialog, index + 1, dialog.count));
		}
		SwingUtilities.invokeLater(new HideBusyDialogTask(dialog));
		SwingUtilities.invokeLater(() -> handleWindowClosing(dialog));
	}

	static final void handleWindowClosing(PageInsertDialog dialog) {
		dialog.setVisible(false);
		// Used by Cancel, by the window close and at the end of OK.
		dialog.dispose();
	}

	static final void handleBeforeFirstChanged(PageInsertDialog dialog) {
		dialog.beforeFirst = dialog.beforeFirstCheckBox.isSelected();
	}

	static final void handleCountChanged(PageInsertDialog dialog, ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// Only SELECTED carries the new value, and e.getItem() is the chosen Integer, for
			// example 5.
			dialog.count = ((Integer) e.getItem()).intValue();
		}
	}

	/**
	 * The "select all" link selects every page.
	 */
	static final void handleSelectAllReleased(PageInsertDialog dialog) {
		// If every was not already chosen, this fires its item event, which selects all indices.
		// The interval set below covers the case where it was already chosen and no event fires.
		dialog.everyOption.setSelected(true);
		dialog.pagesList.setSelectionInterval(0, dialog.pagesList.getModel().getSize() - 1);
		handleSelectionMouseReleased(dialog, null);
	}

	/**
	 * Every, odd and even select those pages in the list.
	 */
	static final void handleOptionStateChanged(PageInsertDialog dialog, ItemEvent e) {
		// DESELECTED events and the chosen-pages option are ignored, so switching back to chosen
		// keeps the current selection.
		if (e.getStateChange() != ItemEvent.SELECTED || e.getItem() == dialog.chosenOption) {
			return;
		}
		dialog.pagesList.clearSelection();
		for (int i = 0; i < dialog.pagesList.getModel().getSize(); i++) {
			int page = i + 1;
			// With 5 pages, odd selects indices 0, 2 and 4 (pages 1, 3 and 5), and even selects
			// indices 1 and 3.
			if (e.getItem() == dialog.everyOption || (e.getItem() == dialog.oddOption && page % 2 == 1)
					|| (e.getItem() == dialog.evenOption && page % 2 == 0)) {
				dialog.pagesList.addSelectionInterval(i, i);
			}
		}
		// Passed null so the label is updated without forcing chosen pages back on.
		handleSelectionMouseReleased(dialog, null);
	}

	/**
	 * Shows how many pages are chosen; choosing pages by hand selects the "chosen pages" option.
	 */
	static final void handleSelectionMouseReleased(PageInsertDialog dialog, MouseEvent e) {
		if (e != null) {
			// A real mouse event means a hand pick. Selecting chosen fires an item event that
			// handleOptionStateChanged ignores, so the list selection stays as it is.
			dialog.chosenOption.setSelected(true);
		}
		dialog.chosenLabel.setText(messages.getString("addPages.pageInsertDialog.count") + " "
				+ dialog.pagesList.getSelectedIndices().length);
	}
}
