/*
 * Builds the program's start window and sends each button to its tool. Each tool action clears the
 * shared settings with ProgramSettings.resetAllGlobalVariables, builds the tool frame with this
 * window as its argument, and swaps visibility through openTool. The update check box works as a
 * one-shot button, and the licence label opens the modal MainWindow activation dialog. Exit and
 * the close box both end the program through AppUtils.exitProgram.
 */
package com.views.common;

import app.core.AppUtils;
import app.core.UpdateManager;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;

import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * The main window: one button for each tool, the licence label, the update check, help and exit.
 */
public class ExportController extends JFrame {

	static Logger logger = Logger.getLogger(ExportController.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	/**
	 * One helper shared by all instances; it sets up help for the help button and performs the
	 * exit.
	 */
	private static AppUtils appUtils = new AppUtils();

	/**
	 * Left empty here and filled in from outside through getLicensedLabel.
	 */
	private JLabel licensedLabel;
	private JCheckBox updateCheckBox;

	public ExportController() {
		setTitle(ProgramSettings.getProgramTitle());
		// The close box is routed to handleWindowClosing, which exits just like the Exit button.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new OptionsWindowCloseHandler(this));

		JButton addPagesButton = new JButton(messageBundle.getString("exportController.addPages"));
		addPagesButton.addActionListener(new OptionsAddPagesHandler(this));
		JButton mergeButton = new JButton(messageBundle.getString("exportController.merge"));
		mergeButton.addActionListener(new OptionsMergeHandler(this));
		JButton splitButton = new JButton(messageBundle.getString("exportController.split"));
		splitButton.addActionListener(new OptionsSplitHandler(this));
		JButton reorderButton = new JButton(messageBundle.getString("exportController.reorder"));
		reorderButton.addActionListener(new OptionsReorderHandler(this));
		JButton deleteButton = new JButton(messageBundle.getString("exportController.delete"));
		deleteButton.addActionListener(new OptionsDeletePagesHandler(this));
		JButton exitButton = new JButton(messageBundle.getString("exportController.exit"));
		exitButton.addActionListener(new OptionsExitHandler(this));
		JButton helpButton = new JButton(messageBundle.getString("exportController.help"));
		updateCheckBox = new JCheckBox(messageBundle.getString("exportController.checkUpdates"));
		updateCheckBox.addItemListener(new OptionsItemHandler(this));
		licensedLabel = new JLabel();
		licensedLabel.addMouseListener(new ExportMouseReleaseAdapter(this));

		// Tool buttons stack in column 2, with the licence label beside the first one and Exit
		// beside Help in column 4; the wider 12dlu row separates the update box from the tool
		// buttons.
		getContentPane().setLayout(new FormLayout("8dlu, pref:grow, 8dlu, pref, 8dlu",
				"8dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 12dlu, pref, 4dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(addPagesButton, cc.xy(2, 2));
		getContentPane().add(licensedLabel, cc.xy(4, 2));
		getContentPane().add(mergeButton, cc.xy(2, 4));
		getContentPane().add(splitButton, cc.xy(2, 6));
		getContentPane().add(reorderButton, cc.xy(2, 8));
		getContentPane().add(deleteButton, cc.xy(2, 10));
		getContentPane().add(updateCheckBox, cc.xy(2, 12));
		getContentPane().add(helpButton, cc.xy(2, 14));
		getContentPane().add(exitButton, cc.xy(4, 14));
		appUtils.initJavaHelp(this, helpButton);
		pack();
		// A null argument centres the frame on the screen.
		setLocationRelativeTo(null);
	}

	public JLabel getLicensedLabel() {
		return licensedLabel;
	}

	/**
	 * Hides the main window and shows a tool window, which shows the main window again when it closes.
	 */
	static void openTool(ExportController ez, JFrame tool) {
		// The main window is hidden, not disposed, so that it can be shown again later.
		ez.setVisible(false);
		tool.setVisible(true);
		tool.toFront();
	}

	/** Add pages. */
	static void handleAddPagesAction(ExportController ez) {
		// Shared settings are cleared before the tool frame is built; the same two steps open each
		// of the five tools.
		ProgramSettings.resetAllGlobalVariables();
		openTool(ez, new com.views.addPages.TableView(ez));
	}

	/** Merge. */
	static void handleMergeAction(ExportController ez) {
		ProgramSettings.resetAllGlobalVariables();
		openTool(ez, new com.views.mergePDFs.MergeFrame(ez));
	}

	/** Split. */
	static void handleSplitAction(ExportController ez) {
		ProgramSettings.resetAllGlobalVariables();
		openTool(ez, new com.views.splitPDF.MainPanel(ez));
	}

	/** Reorder pages. */
	static void handleReorderAction(ExportController ez) {
		ProgramSettings.resetAllGlobalVariables();
		openTool(ez, new com.views.reorderPages.PagesTable(ez));
	}

	/** Delete pages. */
	static void handleDeletePagesAction(ExportController ez) {
		ProgramSettings.resetAllGlobalVariables();
		openTool(ez, new com.views.deletePages.DeletePagesTable(ez));
	}

	static void handleExitAction(ExportController ez) {
		appUtils.exitProgram(ez);
	}

	static void handleWindowClosing(ExportController ez) {
		appUtils.exitProgram(ez);
	}

	/** The update check box runs a manual update check. */
	static void handleItemStateChange(ExportController ez) {
		// Ticking the box unticks it at once, so it acts like a button; any item event from that
		// second change finds the box unticked and is ignored here.
		if (ez.updateCheckBox.isSelected()) {
			ez.updateCheckBox.setSelected(false);
			new UpdateManager().checkUpdates(ez, false);
		}
	}

	/** The licence label opens the activation form. */
	static void handleMouseRelease(ExportController ez) {
		// A new dialog each time, and because it is modal this call blocks until it closes.
		new MainWindow(ez).setVisible(true);
	}
}
