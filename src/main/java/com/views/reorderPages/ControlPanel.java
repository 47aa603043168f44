/*
 * Collects the settings for writing the reordered PDFs and starts the run. The listeners added in
 * the constructor call back into the static handle methods and the final on methods, and the
 * workers reach the panel's state through the static accessors. The files come from
 * ProgramSettings.getPdfsPaths(), whose last entry is treated as a placeholder, not a file. A
 * worker is expected to call setTaskResult before getTaskResult and getOutputFiles are read, since
 * taskResult stays false until then.
 */
package com.views.reorderPages;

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
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import java.awt.event.ItemEvent;

import org.apache.log4j.Logger;

import app.solrimex.PdfGenerationTask;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.common.TaskResults;

/**
 * Third window of the reorder tool: output folder, file naming and the update-bookmarks option.
 * Start writes the reordered files (StartTaskWorker, PdfGenerationTask), whose results are set
 * here and shown by the results window.
 */
public class ControlPanel extends TaskResults {

	static Logger logger = Logger.getLogger(ControlPanel.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	private final JFrame parent;
	private final PdfGenerationTask taskController = new PdfGenerationTask(this);
	/**
	 * Volatile so that a dialog stored by one thread through setBusyDialog is seen by a thread
	 * reading it through getDialog.
	 */
	private volatile BusyProgressDialog busyDialog = null;
	private boolean taskResult = false;


	private final JTextField outputField = new JTextField(30);
	private final JComboBox namingCombo = new JComboBox();
	private final JLabel previewLabel = new JLabel(" ");
	private final JCheckBox bookmarksCheckBox = new JCheckBox(messageBundle.getString("controlPanel.bookmarks"));
	private final JLabel sourcesLabel = new JLabel(" ");
	private final JButton startButton = new JButton(messageBundle.getString("controlPanel.start"));

	public ControlPanel(JFrame parent) {
		super(messageBundle.getString("controlPanel.title"));
		this.parent = parent;
		// Closing is left to the window listener; thisWindowClosing treats it the same as Back.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new PagesFrameWindowCloser(this));
		addComponentListener(new PagesFrameShownListener(this));
		getContentPane().addMouseListener(new PagesFrameReleaseListener(this));

		// Keys naming0 to naming2 give three items, so getNamingPolicy returns an index from 0 to
		// 2, or -1 if nothing is selected.
		for (int i = 0; i < 3; i++)
			namingCombo.addItem(messageBundle.getString("controlPanel.naming" + i));
		namingCombo.addItemListener(new PagesFrameItemListener(this));
		bookmarksCheckBox.addItemListener(new PagesFrameItemListener(this));
		bookmarksCheckBox.setSelected(ProgramSettings.isUpdatePDFsBookmarks());
		outputField.getDocument().addDocumentListener(new PagesDocumentChangeListener(this));
		// Enter in the folder field starts as the Start button does
		outputField.addActionListener(new PagesPanelExportListener(this));

		JButton browseButton = new JButton(messageBundle.getString("controlPanel.browse"));
		browseButton.addActionListener(new PagesFrameActionListener(this));
		JButton sourceFolderButton = new JButton(messageBundle.getString("controlPanel.sourceFolder"));
		sourceFolderButton.addActionListener(new PagesPanelImportListener(this));
		JButton resetButton = new JButton(messageBundle.getString("controlPanel.reset"));
		resetButton.addActionListener(new PagesPanelResetListener(this));
		startButton.addActionListener(new PagesFrameStartListener(this));
		// Stays disabled until onDocumentChanged sees non-blank text in the folder field.
		startButton.setEnabled(false);
		JButton backButton = new JButton(messageBundle.getString("controlPanel.back"));
		backButton.addActionListener(new PagesFrameCancelListener(this));
		JButton closeButton = new JButton(messageBundle.getString("controlPanel.close"));
		closeButton.addActionListener(new ControlPanelButtonListener(this));

		CellConstraints cc = new CellConstraints();
		JPanel optionsPanel = new JPanel(new FormLayout("pref, 4dlu, pref:grow, 4dlu, pref, 4dlu, pref",
				"pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref"));
		optionsPanel.addMouseListener(new PagesPanelMouseAdapter(this));
		optionsPanel.add(new JLabel(messageBundle.getString("controlPanel.sources")), cc.xy(1, 1));
		optionsPanel.add(sourcesLabel, cc.xyw(3, 1, 5));
		optionsPanel.add(new JLabel(messageBundle.getString("controlPanel.folder")), cc.xy(1, 3));
		optionsPanel.add(outputField, cc.xy(3, 3));
		optionsPanel.add(browseButton, cc.xy(5, 3));
		optionsPanel.add(sourceFolderButton, cc.xy(7, 3));
		optionsPanel.add(new JLabel(messageBundle.getString("controlPanel.naming")), cc.xy(1, 5));
		optionsPanel.add(namingCombo, cc.xy(3, 5));
		optionsPanel.add(new JLabel(messageBundle.getString("controlPanel.preview")), cc.xy(1, 7));
		optionsPanel.add(previewLabel, cc.xyw(3, 7, 5));
		optionsPanel.add(bookmarksCheckBox, cc.xyw(1, 9, 7));

		getContentPane().setLayout(new FormLayout("8dlu, pref:grow, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 8dlu",
				"8dlu, pref, 8dlu, pref, 8dlu"));
		getContentPane().add(optionsPanel, cc.xyw(2, 2, 9));
		getContentPane().add(resetButton, cc.xy(4, 4));
		getContentPane().add(backButton, cc.xy(6, 4));
		getContentPane().add(startButton, cc.xy(8, 4));
		getContentPane().add(closeButton, cc.xy(10, 4));
		pack();
		setLocationRelativeTo(null);
	}

	/** Shows the sources (count and size) and the name the first output file gets. */
	private void refresh() {
		// The last path is the placeholder, so {"a.pdf", "b.pdf", ""} gives a count of 2.
		int count = ProgramSettings.getPdfsPaths().size() - 1;
		sourcesLabel.setText(count + " (" + taskController.calculateSourcePDFsSizes() + ")");
		// A single space rather than "" keeps the label's height when there is nothing to show.
		String preview = " ";
		if (count > 0)
			preview = taskController.generateOutputPDFFileName(new File((String) ProgramSettings.getPdfsPaths().get(0)).getName(),
					namingCombo.getSelectedIndex());
		previewLabel.setText(preview);
	}

	/* ***************************** static access used by the workers ******************* */

	static BusyProgressDialog getDialog(ControlPanel cp) {
		// Workers reach the panel's private state through these static accessors.
		return cp.busyDialog;
	}

	static void setBusyDialog(ControlPanel cp, BusyProgressDialog dialog) {
		cp.busyDialog = dialog;
	}

	/** The output folder field. */
	static JTextField getOutputField(ControlPanel cp) {
		return cp.outputField;
	}

	/** The file naming policy, 0 to 2. */
	static int getNamingPolicy(ControlPanel cp) {
		return cp.namingCombo.getSelectedIndex();
	}

	static PdfGenerationTask getTaskController(ControlPanel cp) {
		return cp.taskController;
	}

	static void setTaskResult(ControlPanel cp, boolean result) {
		cp.taskResult = result;
	}

	/** The files written by the last run. */
	static Vector getOutputFiles(ControlPanel cp) {
		// Output names are rebuilt from the current folder text and naming policy, not remembered
		// from the run. If either is changed after the run, other files are looked for. Only names
		// that exist on disk are kept, so the vector can be shorter than the number of sources.
		Vector files = new Vector();
		Vector paths = ProgramSettings.getPdfsPaths();
		// Stops before the placeholder entry.
		for (int i = 0; i < paths.size() - 1; i++) {
			File out = new File(cp.outputField.getText().trim(), cp.taskController.generateOutputPDFFileName(
					new File((String) paths.get(i)).getName(), getNamingPolicy(cp)));
			if (out.exists())
				files.add(out.getAbsolutePath());
		}
		return files;
	}

	/** The output folder. */
	static Object getOutputFolder(ControlPanel cp) {
		return cp.outputField.getText().trim();
	}

	/** Whether the last run ended without an error. */
	static Object getTaskResult(ControlPanel cp) {
		// Boxed, so false is returned until a worker has called setTaskResult.
		return Boolean.valueOf(cp.taskResult);
	}

	/* ***************************** handlers ********************************************** */

	/** Start: the output folder must exist. */
	static void handleStartAction(ControlPanel cp) {
		// Covers a blank field, a missing path and a path to a file: none of these is a directory.
		if (!new File(cp.outputField.getText().trim()).isDirectory()) {
			JOptionPane.showMessageDialog(cp, messageBundle.getString("controlPanel.noFolder"), messageBundle.getString("controlPanel.title"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The panel is passed twice: once as the parent component and once as the object that
		// receives the results.
		new StartTaskWorker(cp, cp).execute();
	}

	/** Back: the reorder dialog again. */
	static void handleCancelAction(ControlPanel cp) {
		// Only hidden, not disposed, so the folder, naming and option choices are kept if the user
		// comes back.
		cp.setVisible(false);
		cp.parent.setVisible(true);
		cp.parent.toFront();
	}

	/** Browse: chooses the output folder. */
	static void handleBrowseAction(ControlPanel cp) {
		JFileChooser chooser = new JFileChooser(cp.outputField.getText().trim());
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (chooser.showOpenDialog(cp) == JFileChooser.APPROVE_OPTION)
			cp.outputField.setText(chooser.getSelectedFile().getAbsolutePath());
	}

	/** The naming policy or the update-bookmarks option changed. */
	static void handleItem(ControlPanel cp, ItemEvent event) {
		// The bookmarks option is written to ProgramSettings at once. Any other source is the
		// naming combo, which needs only the preview redrawn. A combo change sends one event for
		// the deselected item and one for the selected item, so refresh can run twice; this is
		// harmless.
		if (event.getSource() == cp.bookmarksCheckBox)
			ProgramSettings.setUpdatePDFsBookmarks(cp.bookmarksCheckBox.isSelected());
		else
			cp.refresh();
	}

	static void handleReleased(ControlPanel cp) {
		cp.refresh();
	}

	static void handleShown(ControlPanel cp) {
		cp.refresh();
	}

	final void thisWindowClosing() {
		handleCancelAction(this);
	}

	/** Start is enabled while a folder is given. */
	final void onDocumentChanged() {
		// Trimmed, so a field holding only spaces also disables Start.
		startButton.setEnabled(!outputField.getText().trim().equals(""));
	}

	/** Close: leaves the tool. */
	final void onClose() {
		((ReorderDialog) parent).dispose();
		// Needs parent to be a ReorderDialog whose owner frame is a PagesTable; otherwise the
		// casts throw ClassCastException. handleCancelAction then closes the loaded document,
		// disposes the reorder dialog and the table window, and shows the main window.
		PagesTable.handleCancelAction((PagesTable) ((ReorderDialog) parent).getOwnerFrame());
	}

	final void onOutputFieldAction() {
		// Enter does nothing while Start is disabled, that is, while the field is blank.
		if (startButton.isEnabled())
			handleStartAction(this);
	}

	/** The folder of the first source file. */
	final void onSourceFolder() {
		Vector paths = ProgramSettings.getPdfsPaths();
		// More than one entry means at least one file besides the placeholder. getAbsoluteFile
		// gives a relative path a parent folder, so null is not written into the field.
		if (paths.size() > 1)
			outputField.setText(new File((String) paths.get(0)).getAbsoluteFile().getParent());
	}

	/** Back to the defaults: no folder, first naming policy, bookmarks not updated. */
	final void onReset() {
		// Clearing the field goes through the document listener, so Start ends up disabled.
		outputField.setText("");
		namingCombo.setSelectedIndex(0);
		bookmarksCheckBox.setSelected(false);
	}

	final void onMouseReleased() {
		refresh();
	}
}
