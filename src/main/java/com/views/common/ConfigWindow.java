/*
 * Modal results window. When the owner is a TaskResults, its five result strings fill a label
 * grid, and the given items fill a list below it. The file-names check box and the details toggle
 * update a flag or the panel's visibility through their handlers, and then refresh the list and
 * size. The close button and the window close dispose it.
 */
package com.views.common;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Modal results window, shown when a tool has finished its task: the results that the task set on
 * the tool window (TaskResults) and the list of items the tool hands in.
 */
public class ConfigWindow extends JDialog {

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	/**
	 * Never null, because the constructor swaps a null argument for an empty Vector.
	 */
	private final Vector items;
	private final JList itemsList = new JList();
	private final JPanel resultsPanel = new JPanel();
	private final JCheckBox fileNamesCheckBox = new JCheckBox(messageBundle.getString("configWindow.fileNames"));
	private final JToggleButton detailsButton = new JToggleButton(messageBundle.getString("configWindow.details"), true);
	/**
	 * When true, fillList shows only the last path part of each item.
	 */
	private boolean onlyFileNames = false;

	public ConfigWindow(Component owner, Vector items, Object source, Object options) {
		// A component that is not a window is replaced by its nearest window ancestor, so any
		// component can own the dialog.
		super(owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner), ModalityType.APPLICATION_MODAL);
		this.items = items == null ? new Vector() : items;
		setTitle(messageBundle.getString("configWindow.title"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new ConfigWindowCloseHandler(this));

		CellConstraints cc = new CellConstraints();
		resultsPanel.setLayout(new FormLayout("pref, 8dlu, pref:grow", "pref, 2dlu, pref, 2dlu, pref, 2dlu, pref, 2dlu, pref"));
		// Only a TaskResults owner fills the details; for any other owner the panel stays empty.
		if (owner instanceof TaskResults) {
			TaskResults results = (TaskResults) owner;
			String[] values = { results.getGeneratedPDFs(), results.getFailedPDFs(), results.getGeneratedPDFsSizes(), results.getTimeTaken(), results.getTaskStatus() };
			String[] keys = { "configWindow.generated", "configWindow.failed", "configWindow.sizes", "configWindow.time", "configWindow.status" };
			for (int i = 0; i < keys.length; i++) {
				// Entry i goes in row 2i + 1 so the 2dlu gaps fall between entries: i = 0 lands in
				// row 1 and i = 4 in row 9, the last of the nine rows.
				resultsPanel.add(new JLabel(messageBundle.getString(keys[i])), cc.xy(1, 2 * i + 1));
				resultsPanel.add(new JLabel(values[i]), cc.xy(3, 2 * i + 1));
			}
		}
		// Swing calls the last-added listener first: the flag is set before the list is refilled.
		fileNamesCheckBox.addActionListener(new ConfigFileNamesRefreshHandler(this));
		fileNamesCheckBox.addActionListener(new ConfigFileNamesHandler(this));
		// The same last-first order applies here, so the refresh handler added below runs before
		// the details handler.
		detailsButton.addActionListener(new ConfigDetailsHandler(this));
		detailsButton.addActionListener(new ConfigDetailsRefreshHandler(this));
		JButton closeButton = new JButton(messageBundle.getString("dialog.close"));
		closeButton.addActionListener(new ConfigCloseButtonHandler(this));

		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu, pref:grow, 4dlu, pref, 8dlu", "8dlu, pref, 8dlu, fill:pref:grow, 4dlu, pref, 8dlu"));
		getContentPane().add(resultsPanel, cc.xyw(2, 2, 5));
		JScrollPane scrollPane = new JScrollPane(itemsList);
		// A fixed preferred size keeps pack from sizing the window to the longest item or to the
		// number of items.
		scrollPane.setPreferredSize(new Dimension(480, 200));
		getContentPane().add(scrollPane, cc.xyw(2, 4, 5));
		getContentPane().add(fileNamesCheckBox, cc.xy(2, 6));
		getContentPane().add(detailsButton, cc.xy(4, 6, "left, default"));
		getContentPane().add(closeButton, cc.xy(6, 6));
		fillList();
		pack();
		setLocationRelativeTo(getOwner());
	}

	/** Shows the items, or only the file name of each when the check box is ticked. */
	private void fillList() {
		// Null items stay null, and the others go through File.getName, so docs/report.pdf shows
		// as report.pdf.
		Vector shown = new Vector();
		for (Object item : items)
			shown.add(onlyFileNames && item != null ? new File(item.toString()).getName() : item);
		itemsList.setListData(shown);
	}

	/** Refreshes the window after one of its check boxes changed. */
	static void handleCheckBoxAction(ConfigWindow window) {
		window.fillList();
		// Visibility is set from the toggle here too, so the refresh is correct whichever handler
		// ran first.
		window.resultsPanel.setVisible(window.detailsButton.isSelected());
		// pack resizes the window after the results panel is shown or hidden.
		window.pack();
	}

	static void handleCloseAction(ConfigWindow window) {
		window.dispose();
	}

	static void handleCrawlAction(ConfigWindow window) {
		// Does the same as handleCheckBoxAction.
		handleCheckBoxAction(window);
	}

	static void handleDetailsAction(ConfigWindow window) {
		window.resultsPanel.setVisible(window.detailsButton.isSelected());
	}

	static void handleFileNamesAction(ConfigWindow window) {
		window.onlyFileNames = window.fileNamesCheckBox.isSelected();
	}

	static void handleWindowClosing(ConfigWindow window) {
		window.dispose();
	}
}
