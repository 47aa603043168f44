/*
 * Final window of the add pages flow. It gathers an output folder and a naming index, shows the
 * resulting file names, and on Start launches the run through StartTaskWorker. The previous frame
 * is normally the AddPagesController, and several actions reach past it to the list frame that
 * controller holds. Output names come from outputPaths, which joins the folder text with names
 * from PdfPageExtractor.generateOutputPDFFileName. That one method feeds the example label, the
 * names popup and the results list. The task result and the progress dialog are stored here for
 * the code that runs the task.
 */
package com.views.addPages;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.common.TaskResults;
import com.views.common.emptyPage.EmptyPageRequestDialog;

import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

import pdfpages.PdfPageExtractor;

/**
 * Last step of the add pages tool: the output folder and the naming of the output files, then the
 * run (StartTaskWorker → PdfPageExtractor) and the results window. It holds the results the run
 * sets.
 */
public class AddPagesPanel extends TaskResults {

	static Logger logger = Logger.getLogger(AddPagesPanel.class);
	static ResourceBundle messages = ProgramSettings.getBundle();

	private JFrame previous;
	/**
	 * volatile, so a dialog stored by one thread is seen by reads from another thread.
	 */
	private volatile BusyProgressDialog progressDialog;
	/**
	 * Stays false until setTaskResult is called.
	 */
	private boolean taskResult = false;
	private JLabel folderLabel;
	private JTextField inputField;
	private JButton browseButton;
	private JCheckBox sourceFolderCheckBox;
	private JComboBox namingComboBox;
	private JLabel exampleLabel;
	private JButton startButton;


	public AddPagesPanel(JFrame previous) {
		this.previous = previous;
		setTitle(messages.getString("addPagesPanel.title"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new ViewWindowClosingListener(this));
		addComponentListener(new ViewShownListener(this));

		folderLabel = new JLabel(messages.getString("addPagesPanel.folder"));
		folderLabel.addMouseListener(new ViewMouseReleasedListener(this));
		inputField = new JTextField(30);
		inputField.getDocument().addDocumentListener(new AddPagesPanelDocumentListener(this));
		inputField.addKeyListener(new AddPagesPanelKeyAdapter(this));
		// Enter in the field opens the folder chooser at the typed folder
		inputField.addActionListener(new AddPagesPanelBrowseAction(this));
		browseButton = new JButton(messages.getString("addPagesPanel.browse"));
		browseButton.addActionListener(new ViewBrowseActionListener(this));
		sourceFolderCheckBox = new JCheckBox(messages.getString("addPagesPanel.sourceFolder"));
		sourceFolderCheckBox.addItemListener(new AddPagesPanelItemStateListener(this));
		// The index of the selected entry, 0 to 2, is the naming convention handed to
		// PdfPageExtractor.
		namingComboBox = new JComboBox(new String[] { messages.getString("addPagesPanel.naming0"),
				messages.getString("addPagesPanel.naming1"), messages.getString("addPagesPanel.naming2") });
		namingComboBox.addItemListener(new AddPagesPanelItemListener(this));
		exampleLabel = new JLabel();
		exampleLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		exampleLabel.addMouseListener(new ViewPreviewMouseListener(this));

		// The help, back and cancel labels reuse the controller's message keys.
		JButton helpButton = new JButton(messages.getString("addPagesController.help"));
		helpButton.addActionListener(new AddPagesPanelHelpButtonListener(this));
		JButton pdfsButton = new JButton(messages.getString("addPagesPanel.pdfs"));
		pdfsButton.addActionListener(new AddPagesPanelAddAction(this));
		JButton settingsButton = new JButton(messages.getString("addPagesPanel.settings"));
		settingsButton.addActionListener(new AddPagesPanelSettingsAction(this));
		JButton backButton = new JButton(messages.getString("addPagesController.back"));
		backButton.addActionListener(new AddPagesPanelBackButtonListener(this));
		startButton = new JButton(messages.getString("addPagesPanel.start"));
		startButton.addActionListener(new ViewStartActionListener(this));
		JButton cancelButton = new JButton(messages.getString("addPagesController.cancel"));
		cancelButton.addActionListener(new ViewCancelActionListener(this));

		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 8dlu",
				"8dlu, pref, 4dlu, pref, 6dlu, pref, 4dlu, pref, 12dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(folderLabel, cc.xy(2, 2));
		getContentPane().add(inputField, cc.xyw(4, 2, 7));
		getContentPane().add(browseButton, cc.xy(12, 2));
		getContentPane().add(sourceFolderCheckBox, cc.xyw(4, 4, 9));
		getContentPane().add(new JLabel(messages.getString("addPagesPanel.naming")), cc.xy(2, 6));
		getContentPane().add(namingComboBox, cc.xyw(4, 6, 9));
		getContentPane().add(exampleLabel, cc.xyw(4, 8, 9));
		getContentPane().add(helpButton, cc.xy(2, 10));
		getContentPane().add(pdfsButton, cc.xy(4, 10));
		getContentPane().add(settingsButton, cc.xy(6, 10));
		getContentPane().add(backButton, cc.xy(8, 10));
		getContentPane().add(startButton, cc.xy(10, 10));
		getContentPane().add(cancelButton, cc.xy(12, 10));
		// startButton, inputField, namingComboBox and exampleLabel must already exist here because
		// both calls read them. Start begins disabled because the field is still empty.
		inputChanged(this);
		updateExample();
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * The paths of the files the run writes, in the order of the list of PDFs.
	 */
	private Vector outputPaths() {
		Vector paths = new Vector();
		// A new extractor is made only to compute names, with this panel passed in just as for the
		// real run.
		PdfPageExtractor inserter = new PdfPageExtractor(this);
		Vector pdfsPaths = ProgramSettings.getPdfsPaths();
		for (int i = 0; i < pdfsPaths.size() - 1; i++) {
			// Each path is the trimmed folder text, the platform separator, then the name
			// generated from the input file's bare name and the naming index. For example, folder
			// /out and input /docs/a.pdf give /out, a separator, and the name generated from
			// a.pdf.
			paths.add(inputField.getText().trim() + File.separator
					+ inserter.generateOutputPDFFileName(new File((String) pdfsPaths.get(i)).getName(), getNamingConvention(this)));
		}
		return paths;
	}

	private void updateExample() {
		Vector paths = outputPaths();
		// An empty list leaves the label blank; otherwise only the first output name is shown,
		// without its folder.
		exampleLabel.setText(paths.isEmpty() ? "" : messages.getString("addPagesPanel.example") + " "
				+ new File((String) paths.get(0)).getName());
	}

	//****************************** results (set by PdfPageExtractor) ******************************

	//****************************** accessors ******************************

	static final BusyProgressDialog getProgressDialog(AddPagesPanel panel) {
		return panel.progressDialog;
	}

	static final void setProgressDialog(AddPagesPanel panel, BusyProgressDialog dialog) {
		panel.progressDialog = dialog;
	}

	static final PdfPageExtractor getTaskRunner(AddPagesPanel panel) {
		// Each call returns a new extractor bound to this panel.
		return new PdfPageExtractor(panel);
	}

	static final JTextField getInputField(AddPagesPanel panel) {
		return panel.inputField;
	}

	/**
	 * The naming convention: 0, 1 or 2.
	 */
	static final int getNamingConvention(AddPagesPanel panel) {
		// The combo box starts at index 0, so this is -1 only if the selection has been cleared.
		return panel.namingComboBox.getSelectedIndex();
	}

	static final void setTaskResult(AddPagesPanel panel, boolean result) {
		panel.taskResult = result;
	}

	static final boolean getTaskResult(AddPagesPanel panel) {
		return panel.taskResult;
	}

	/**
	 * The items of the results window: the output files.
	 */
	static final Vector getPdfPagesConfig(AddPagesPanel panel) {
		// Recomputed on each call from the current folder text and naming index.
		return panel.outputPaths();
	}

	static final Object getConfigSource(AddPagesPanel panel) {
		return panel.inputField.getText().trim();
	}

	static final Object getConfigOptions(AddPagesPanel panel) {
		// Boxed so it can be returned as an Object.
		return Integer.valueOf(getNamingConvention(panel));
	}

	//****************************** handlers ******************************

	static final void handleStartAction(AddPagesPanel panel) {
		new StartTaskWorker(panel, panel).execute();
	}

	static final void handleBrowseAction(AddPagesPanel panel) {
		browseAction(panel);
	}

	static final void browseAction(AddPagesPanel panel) {
		// The chooser opens at the typed folder and accepts only folders; if the choice is
		// cancelled, the field is left as it was.
		JFileChooser chooser = new JFileChooser(panel.inputField.getText().trim());
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (chooser.showOpenDialog(panel) == JFileChooser.APPROVE_OPTION) {
			panel.inputField.setText(chooser.getSelectedFile().getAbsolutePath());
		}
	}

	/**
	 * Start is enabled while the output folder is set.
	 */
	static final void inputChanged(AddPagesPanel panel) {
		// Only the trimmed text is tested, so a field holding only spaces keeps Start disabled.
		panel.startButton.setEnabled(!panel.inputField.getText().trim().equals(""));
	}

	/**
	 * The output goes to the folder of the first PDF.
	 */
	static final void checkBoxStateChanged(AddPagesPanel panel) {
		boolean sourceFolder = panel.sourceFolderCheckBox.isSelected();
		// The folder is copied from the first PDF only when the list has more than one entry.
		// Either way, the field and Browse stay locked while the box is ticked.
		if (sourceFolder && ProgramSettings.getPdfsPaths().size() > 1) {
			panel.inputField.setText(new File((String) ProgramSettings.getPdfsPaths().get(0)).getParent());
		}
		panel.inputField.setEnabled(!sourceFolder);
		panel.browseButton.setEnabled(!sourceFolder);
	}

	static final void comboBoxStateChanged(AddPagesPanel panel, ItemEvent e) {
		// A change of selection fires DESELECTED for the old entry and SELECTED for the new one;
		// acting only on SELECTED refreshes the example once.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			panel.updateExample();
		}
	}

	/**
	 * A click on the example shows the names of all the output files.
	 */
	static final void handlePreviewMouseReleased(AddPagesPanel panel) {
		StringBuilder names = new StringBuilder();
		// Names are listed one per line, without their folder.
		for (Object path : panel.outputPaths()) {
			names.append(new File((String) path).getName()).append('\n');
		}
		JOptionPane.showMessageDialog(panel, names.toString(), messages.getString("addPagesPanel.naming"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	static final void handleMouseReleased(AddPagesPanel panel) {
		// A click on the folder label moves focus into the field.
		panel.inputField.requestFocusInWindow();
	}

	static final void handleComponentShown(AddPagesPanel panel) {
		// Run again on every show because the PDF list, the folder or the check box may have
		// changed while the window was hidden. checkBoxStateChanged goes first so that
		// inputChanged sees any folder it sets.
		checkBoxStateChanged(panel);
		inputChanged(panel);
		panel.updateExample();
	}

	/**
	 * Back to the blank page settings.
	 */
	static final void handleBackAction(AddPagesPanel panel) {
		panel.setVisible(false);
		// previous is the frame given to the constructor, normally the controller.
		panel.previous.setVisible(true);
		panel.previous.toFront();
	}

	static final void handleHelpAction(AddPagesPanel panel) {
		// Help works only when previous is an AddPagesController; otherwise the button does
		// nothing.
		if (panel.previous instanceof AddPagesController) {
			AddPagesController.handleHelpAction((AddPagesController) panel.previous);
		}
	}

	/**
	 * Back to the list of PDFs.
	 */
	static final void backToListAction(AddPagesPanel panel) {
		panel.setVisible(false);
		if (panel.previous instanceof AddPagesController) {
			// The controller stays hidden, and its own previous frame, the list, is shown instead.
			JFrame list = ((AddPagesController) panel.previous).getPrevious();
			list.setVisible(true);
			list.toFront();
		}
	}

	/**
	 * The size, background and text of the blank pages.
	 */
	static final void settingsAction(AddPagesPanel panel) {
		// Opens the size and background dialog with this panel as its owner.
		new EmptyPageRequestDialog(panel).setVisible(true);
	}

	static final void handleCancelAction(AddPagesPanel panel) {
		panel.setVisible(false);
		if (panel.previous instanceof AddPagesController) {
			// Closes the list frame through AddPagesController.closeTool; with any other previous
			// frame, only the hide above happens.
			AddPagesController.closeTool(((AddPagesController) panel.previous).getPrevious());
		}
	}

	final void thisWindowClosing() {
		// Closing the window is treated the same as Back.
		handleBackAction(this);
	}
}
