/*
 * Last window of the split tool, opened from RangePanel.onNext. The user sets an output folder,
 * picks one of five naming conventions by index and sets two checkboxes, and Start hands the work
 * to SplitWorker. As in RangePanel, the static handlers take the frame as owner. The getters near
 * the end give other classes in the package the folder, the convention, the flags, the
 * BusyProgressDialog and the task result. The bookmarks choice is written to ProgramSettings on
 * each checkbox change and again at Start, and is read back each time the window is shown. Back,
 * the close box and the Back menu item return to the range window, while Main window closes every
 * step through RangePanel.
 */
package com.views.splitPDF;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

import app.core.AppUtils;

import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.common.TaskResults;

/**
 * Last step of the split tool: output folder, file naming and bookmarks; Start splits the pdf.
 */
public class SettingsPanel extends TaskResults {

	private static final long serialVersionUID = 1L;

	static Logger logger = Logger.getLogger(MainPanel.class);

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	/** The range step, shown again on back. */
	private final RangePanel rangePanel;

	private JTextField pathField;
	private JComboBox namingBox;
	private JCheckBox sequentialBox;
	private JCheckBox bookmarksBox;
	private JButton browseButton;
	private JButton backButton;
	private JButton startButton;

	/** Set on the event thread, read by the split worker while it waits. */
	private volatile BusyProgressDialog dialog = null;
	/**
	 * Plain flag, written and read only through setTaskResult and getTaskResult.
	 */
	private boolean taskResult = false;
	private AppUtils appUtils = null;


	SettingsPanel(RangePanel rangePanel) {
		super(messageBundle.getString("settingsPanel.title"));
		this.rangePanel = rangePanel;
		initComponents();
		// With the default close action turned off, closing the window is left to the window
		// listener instead of hiding the frame.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new SinglePanelWindowAdapter(this));
		addComponentListener(new SettingsPanelShownAdapter(this));
		pack();
		setLocationRelativeTo(null);
	}

	private void initComponents() {
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(messageBundle.getString("settingsPanel.menu"));
		JMenuItem browseItem = new JMenuItem(messageBundle.getString("mainPanel.browse"));
		browseItem.addActionListener(new SettingsPanelBrowseMenuListener(this));
		JMenuItem startItem = new JMenuItem(messageBundle.getString("settingsPanel.start"));
		startItem.addActionListener(new SettingsPanelStartMenuListener(this));
		JMenuItem backItem = new JMenuItem(messageBundle.getString("mainPanel.back"));
		backItem.addActionListener(new SettingsPanelBackMenuListener(this));
		JMenuItem mainItem = new JMenuItem(messageBundle.getString("mainPanel.mainWindow"));
		mainItem.addActionListener(new SettingsPanelMainWindowListener(this));
		JMenuItem exitItem = new JMenuItem(messageBundle.getString("mainPanel.exit"));
		exitItem.addActionListener(new SettingsPanelExitListener(this));
		menu.add(browseItem);
		menu.add(startItem);
		menu.add(backItem);
		menu.addSeparator();
		menu.add(mainItem);
		menu.add(exitItem);
		menuBar.add(menu);
		setJMenuBar(menuBar);

		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.addMouseListener(new SettingsPanelContentMouseAdapter(this));

		JPanel folderPanel = new JPanel(new BorderLayout(5, 5));
		folderPanel.add(new JLabel(messageBundle.getString("settingsPanel.folder")), BorderLayout.WEST);
		pathField = new JTextField(35);
		pathField.getDocument().addDocumentListener(new SettingsPanelFolderDocumentListener(this));
		pathField.addKeyListener(new SettingsPanelFolderKeyAdapter(this));
		pathField.addMouseListener(new SinglePanelMouseAdapter(this));
		folderPanel.add(pathField, BorderLayout.CENTER);
		browseButton = new JButton(messageBundle.getString("mainPanel.browse"));
		browseButton.addActionListener(new SettingsPanelBrowseListener(this));
		folderPanel.add(browseButton, BorderLayout.EAST);
		content.add(folderPanel, BorderLayout.NORTH);

		JPanel options = new JPanel(new GridLayout(3, 1, 5, 5));
		JPanel namingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		namingPanel.add(new JLabel(messageBundle.getString("settingsPanel.naming")));
		// The items are indexed 0 to 4 in this order. getNamingConvention returns that index, and
		// index 4 disables sequential numbering in onNamingChanged.
		namingBox = new JComboBox(new String[] { messageBundle.getString("settingsPanel.naming0"),
				messageBundle.getString("settingsPanel.naming1"), messageBundle.getString("settingsPanel.naming2"),
				messageBundle.getString("settingsPanel.naming3"), messageBundle.getString("settingsPanel.naming4") });
		namingBox.addItemListener(new SettingsPanelNamingListener(this));
		namingPanel.add(namingBox);
		options.add(namingPanel);
		sequentialBox = new JCheckBox(messageBundle.getString("settingsPanel.sequential"));
		// Both checkboxes share one listener class. onCheckBoxChanged reacts only to the bookmarks
		// box; the sequential box is read only when isSequentialNumbering is asked.
		sequentialBox.addItemListener(new SinglePanelItemListener(this));
		options.add(sequentialBox);
		bookmarksBox = new JCheckBox(messageBundle.getString("settingsPanel.bookmarks"));
		bookmarksBox.addItemListener(new SinglePanelItemListener(this));
		options.add(bookmarksBox);
		content.add(options, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		backButton = new JButton(messageBundle.getString("mainPanel.back"));
		backButton.addActionListener(new SettingsPanelBackListener(this));
		startButton = new JButton(messageBundle.getString("settingsPanel.start"));
		startButton.addActionListener(new SettingsPanelStartListener(this));
		// Start stays off until the folder field holds text that is not blank (onTextChanged). The
		// Start menu item is never disabled, which is why onStart checks the field again.
		startButton.setEnabled(false);
		buttons.add(backButton);
		buttons.add(startButton);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
	}

	/** Back to the ranges. */
	final void thisWindowClosing() {
		// Only hides the frame; the fields keep their values for the next visit.
		setVisible(false);
		rangePanel.setVisible(true);
		rangePanel.toFront();
	}

	/** Browse for the output folder. */
	static final void onBrowse(SettingsPanel owner) {
		// The chooser opens at the typed folder; a blank or nonexistent path makes it start at its
		// default directory.
		JFileChooser chooser = new JFileChooser(owner.pathField.getText().trim());
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
			owner.pathField.setText(chooser.getSelectedFile().getAbsolutePath());
		}
	}

	static final void onBack(SettingsPanel owner) {
		owner.thisWindowClosing();
	}

	/** Start: an empty output folder is refused, otherwise the split runs in the background. */
	static final void onStart(SettingsPanel owner) {
		// Because of trim(), a field of only spaces counts as empty. This check also covers the
		// Start menu item, which stays enabled while the button is off.
		if (owner.pathField.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(owner, messageBundle.getString("settingsPanel.noFolder"),
					messageBundle.getString("settingsPanel.title"), JOptionPane.ERROR_MESSAGE);
			owner.pathField.requestFocus();
			return;
		}
		// The checkbox state is written again here, so the split reads the current choice even if
		// no item event reached ProgramSettings.
		ProgramSettings.setSplitPDFBookmarks(owner.bookmarksBox.isSelected());
		new SplitWorker(owner, owner).execute();
	}

	/** Range-based names (convention 4) never bump numbers, so sequential numbering is moot there. */
	static final void onNamingChanged(SettingsPanel owner) {
		// For example, index 2 re-enables the box with its earlier check state, while index 4
		// greys it out and isSequentialNumbering then returns false.
		owner.sequentialBox.setEnabled(owner.namingBox.getSelectedIndex() != 4);
	}

	static final void onCheckBoxChanged(SettingsPanel owner, ItemEvent evt) {
		// Only the bookmarks box is copied to ProgramSettings; events from the sequential box fall
		// through.
		if (evt.getSource() == owner.bookmarksBox) {
			ProgramSettings.setSplitPDFBookmarks(evt.getStateChange() == ItemEvent.SELECTED);
		}
	}

	static final void onTextChanged(SettingsPanel owner) {
		// Blank or space-only text disables Start.
		owner.startButton.setEnabled(owner.pathField.getText().trim().length() > 0);
	}

	static final void onShown(SettingsPanel owner) {
		// The bookmarks box is reloaded from ProgramSettings on every call, so a value changed
		// elsewhere shows up here.
		owner.bookmarksBox.setSelected(ProgramSettings.isSplitPDFBookmarks());
		// Only an empty field is filled, so a folder the user typed survives Back and Next. For
		// example, the input /docs/report.pdf offers /docs.
		if (owner.pathField.getText().trim().length() == 0 && ProgramSettings.getPdfFilePath().length() > 0) {
			// The folder of the input pdf is offered first.
			owner.pathField.setText(new File(ProgramSettings.getPdfFilePath()).getAbsoluteFile().getParent());
		}
		// Runs last, so Start reflects any folder that was just filled in.
		onTextChanged(owner);
	}

	static final void onMouseRelease(SettingsPanel owner) {
		// Moves focus to Start.
		owner.startButton.requestFocus();
	}

	static final void onFolderMouseRelease(SettingsPanel owner) {
		onTextChanged(owner);
	}

	static final void onBrowseMenu(SettingsPanel owner) {
		onBrowse(owner);
	}

	static final void onStartMenu(SettingsPanel owner) {
		onStart(owner);
	}

	static final void onBackMenu(SettingsPanel owner) {
		owner.thisWindowClosing();
	}

	/** Back to the main window: the whole tool closes. */
	static final void onMainWindowMenu(SettingsPanel owner) {
		owner.setVisible(false);
		// The frame is hidden first; RangePanel.onMainWindowMenu then disposes it along with the
		// other windows and returns to MainPanel.
		RangePanel.onMainWindowMenu(owner.rangePanel);
	}

	static final void onExitMenu(SettingsPanel owner) {
		if (owner.appUtils == null) {
			owner.appUtils = new AppUtils();
		}
		owner.appUtils.exitProgram(owner);
	}

	static final BusyProgressDialog getDialog(SettingsPanel owner) {
		return owner.dialog;
	}

	static final void setDialog(SettingsPanel owner, BusyProgressDialog dialog) {
		owner.dialog = dialog;
	}

	static final void setTaskResult(SettingsPanel owner, boolean result) {
		owner.taskResult = result;
	}

	static final boolean getTaskResult(SettingsPanel owner) {
		return owner.taskResult;
	}

	static final JTextField getPathField(SettingsPanel owner) {
		return owner.pathField;
	}

	/** The naming convention, 0 to 4. */
	static final int getNamingConvention(SettingsPanel owner) {
		return owner.namingBox.getSelectedIndex();
	}

	/** Whether the parts are numbered in sequence, overwriting files of the same name. */
	static final boolean isSequentialNumbering(SettingsPanel owner) {
		// A checked but disabled box, as under convention 4, reads as false.
		return owner.sequentialBox.isSelected() && owner.sequentialBox.isEnabled();
	}

	/** The files the results window lists: the pdf that was split. */
	static final Vector getResultFiles(SettingsPanel owner) {
		// A raw Vector holding one element: the path of the input pdf.
		Vector files = new Vector();
		files.add(ProgramSettings.getPdfFilePath());
		return files;
	}

	/** The output folder. */
	static final Object getOutputFolder(SettingsPanel owner) {
		// The trimmed text, the same test that onStart and onTextChanged apply.
		return owner.pathField.getText().trim();
	}

	/** The naming convention. */
	static final Object getNamingConventionValue(SettingsPanel owner) {
		return Integer.valueOf(getNamingConvention(owner));
	}
}
