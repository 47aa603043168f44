/*
 * Lists the files to merge from the vectors shared through ProgramSettings and takes the output
 * path. Start is enabled only when there is an output path and at least one file. Removing and
 * sorting edit those shared vectors in place at matching indices, including the MergeFrame's
 * masked passwords reached through the owner MainFrame, and then rebuild the list. Each time the
 * dialog is shown it refills the list and checks Start again. Back and Add files hide it and
 * return to the owner, and the merge counts go to the inherited TaskResults setters.
 */
package com.views.mergePDFs;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.BusyProgressDialog;
import com.views.common.TaskResults;

import java.awt.Desktop;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.log4j.Logger;

/**
 * Last step of the merge tool: the files in merge order, the output file and Start. Start runs
 * MergeWorker (merge.PDFMerger with the progress dialog), which stores the results here and then
 * opens the results window.
 */
@SuppressWarnings("serial")
public class ConfirmDialog extends TaskResults {

	static Logger logger = Logger.getLogger(ConfirmDialog.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	private final JFrame owner;
	/** Created on the event thread by ShowListDialogTask; MergeWorker waits for it. */
	private volatile BusyProgressDialog busyProgressDialog = null;
	private boolean mergeSucceeded = false;

	private DefaultListModel<String> listModel;
	private JList<String> list;
	private JButton addButton;
	private JButton removeButton;
	private JButton sortButton;
	private JButton openButton;
	private JTextField outputField;
	private JButton browseButton;
	private JButton cancelButton;
	private JButton startButton;

	/**
	 * The owner is the window that Back and Add files return to.
	 */
	public ConfirmDialog(JFrame owner) {
		this.owner = owner;
		buildComponents();
	}

	private void buildComponents() {
		setTitle(messageBundle.getString("mergeConfirm.title"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// Swing does not close the dialog itself; closing is handled by the listener.
		addWindowListener(new SecondaryWindowClosingAdapter(this));

		listModel = new DefaultListModel<String>();
		list = new JList<String>(listModel);
		list.setVisibleRowCount(8);
		list.addKeyListener(new ListKeyReleaseAdapter(this));
		list.addMouseListener(new ListMouseReleaseAdapter(this));
		addButton = new JButton(messageBundle.getString("mergeConfirm.add"));
		addButton.addActionListener(new ListAddActionListener(this));
		removeButton = new JButton(messageBundle.getString("mergeConfirm.remove"));
		removeButton.addActionListener(new ListRemoveActionListener(this));
		sortButton = new JButton(messageBundle.getString("mergeConfirm.sort"));
		sortButton.addActionListener(new ListSortActionListener(this));
		openButton = new JButton(messageBundle.getString("mergeConfirm.open"));
		openButton.addActionListener(new ListActionListener(this));

		outputField = new JTextField(36);
		outputField.getDocument().addDocumentListener(new MergeDocumentListener(this));
		// Enter in the output field is the same as Start.
		outputField.addActionListener(new ConfirmDialogListener(this));
		browseButton = new JButton(messageBundle.getString("mergeConfirm.browse"));
		browseButton.addActionListener(new ConfirmDialogButtonListener(this));
		cancelButton = new JButton(messageBundle.getString("mergeConfirm.back"));
		cancelButton.addActionListener(new MergeDialogCancelListener(this));
		// Escape uses the same listener as the Back button.
		getRootPane().registerKeyboardAction(new MergeDialogCancelListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		startButton = new JButton(messageBundle.getString("mergeConfirm.start"));
		startButton.addActionListener(new MergeDialogStartListener(this));
		// A click on the disabled Start says what is missing.
		startButton.addMouseListener(new MergeDialogReleaseListener(this));

		CellConstraints cc = new CellConstraints();
		JPanel listButtons = new JPanel(new FormLayout("pref", "pref, 3dlu, pref, 3dlu, pref, 3dlu, pref"));
		listButtons.add(addButton, cc.xy(1, 1));
		listButtons.add(removeButton, cc.xy(1, 3));
		listButtons.add(sortButton, cc.xy(1, 5));
		listButtons.add(openButton, cc.xy(1, 7));
		JPanel buttons = new JPanel(new FormLayout("pref:grow, pref, 4dlu, pref", "pref"));
		buttons.add(cancelButton, cc.xy(2, 1));
		buttons.add(startButton, cc.xy(4, 1));

		getContentPane().setLayout(new FormLayout("8dlu, pref:grow, 4dlu, pref, 8dlu",
				"8dlu, pref, 3dlu, fill:pref:grow, 8dlu, pref, 3dlu, pref, 10dlu, pref, 8dlu"));
		getContentPane().add(new JLabel(messageBundle.getString("mergeConfirm.files")), cc.xyw(2, 2, 3));
		getContentPane().add(new JScrollPane(list), cc.xy(2, 4));
		getContentPane().add(listButtons, cc.xy(4, 4, "default, top"));
		getContentPane().add(new JLabel(messageBundle.getString("mergeConfirm.output")), cc.xyw(2, 6, 3));
		getContentPane().add(outputField, cc.xy(2, 8));
		getContentPane().add(browseButton, cc.xy(4, 8));
		getContentPane().add(buttons, cc.xyw(2, 10, 3));
		pack();
		// A null argument centers the dialog on the screen.
		setLocationRelativeTo(null);
	}

	/** Refreshes the list of files each time the window is shown. */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// The list is refilled before Start is checked, because Start depends on the list
			// size; pack follows because the entries' widths may have changed.
			refillList();
			onDocumentChanged(this);
			pack();
		}
		super.setVisible(visible);
	}

	private void refillList() {
		listModel.clear();
		Vector paths = ProgramSettings.getPdfsPaths();
		Vector pages = ProgramSettings.getPdfsPagesToMerge();
		// The last entry of the shared vectors is not listed, matching the files count shown in
		// MainFrame. List index i is vector index i, which removeFiles and handleListAction depend
		// on.
		for (int i = 0; i < paths.size() - 1; i++) {
			String name = new File(paths.get(i).toString()).getName();
			// A file with a page choice is shown with it, for example "a.pdf  (1-3)"; an empty
			// choice shows only the name.
			if (!pages.get(i).toString().equals("")) {
				name = name + "  (" + pages.get(i) + ")";
			}
			listModel.addElement(name);
		}
		updateListButtons();
	}

	private void updateListButtons() {
		boolean selected = !list.isSelectionEmpty();
		// Remove is disabled while only one file is listed, so the merge always keeps at least one
		// file.
		removeButton.setEnabled(selected && listModel.size() > 1);
		openButton.setEnabled(selected);
	}

	// ---------------------------------------------------------------- output file and start

	static void onDocumentChanged(ConfirmDialog dialog) {
		// trim makes a field holding only spaces count as empty.
		dialog.startButton.setEnabled(!dialog.outputField.getText().trim().equals("") && dialog.listModel.size() > 0);
	}

	static void handleButton(ConfirmDialog dialog) {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new FileNameExtensionFilter(messageBundle.getString("mergeFrame.pdfFiles"), "pdf"));
		// The chooser opens at the path already typed, if there is one.
		if (!dialog.getFilePath().equals("")) {
			chooser.setSelectedFile(new File(dialog.getFilePath()));
		}
		if (chooser.showSaveDialog(dialog) == JFileChooser.APPROVE_OPTION) {
			String path = chooser.getSelectedFile().getAbsolutePath();
			// The lower-case test means "Out.PDF" is kept as is, while "out" becomes "out.pdf".
			if (!path.toLowerCase().endsWith(".pdf")) {
				path = path + ".pdf";
			}
			dialog.outputField.setText(path);
		}
	}

	static void confirm(ConfirmDialog dialog) {
		// Enter in the output field starts only when Start itself could be clicked.
		if (dialog.startButton.isEnabled()) {
			handleStart(dialog);
		}
	}

	/**
	 * Starts the merge. PDFMerger deletes an existing output file first, so that is asked here.
	 */
	static void handleStart(ConfirmDialog dialog) {
		File output = new File(dialog.getFilePath());
		// Only Yes goes on; No or closing the question box returns without merging.
		if (output.exists() && JOptionPane.showConfirmDialog(dialog,
				messageBundle.getString("mergeConfirm.overwrite") + " " + output.getName(),
				messageBundle.getString("mergeConfirm.title"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		new MergeWorker(dialog, dialog).execute();
	}

	static void handleMouseReleased(ConfirmDialog dialog) {
		if (!dialog.startButton.isEnabled()) {
			JOptionPane.showMessageDialog(dialog, messageBundle.getString("mergeConfirm.noOutput"),
					messageBundle.getString("mergeConfirm.title"), JOptionPane.INFORMATION_MESSAGE);
			dialog.outputField.requestFocus();
		}
	}

	/** Back to the options. */
	static void handleCancel(ConfirmDialog dialog) {
		dialog.setVisible(false);
		dialog.owner.setVisible(true);
		dialog.owner.toFront();
	}

	static void closeDialog(ConfirmDialog dialog) {
		handleCancel(dialog);
	}

	// ---------------------------------------------------------------- list of files

	/** Files are added on the table of files, where they are checked: back to it. */
	static void addFiles(ConfirmDialog dialog) {
		dialog.setVisible(false);
		// MainFrame.onCancel hides the options window and refills the file table before showing
		// it.
		if (dialog.owner instanceof MainFrame) {
			MainFrame.onCancel((MainFrame) dialog.owner);
		} else {
			dialog.owner.setVisible(true);
		}
	}

	/**
	 * Takes the selected files out of the merge. The lists are those of the table of files
	 * (ProgramSettings holds the same Vectors), so the table follows.
	 */
	static void removeFiles(ConfirmDialog dialog) {
		int[] rows = dialog.list.getSelectedIndices();
		// Nothing happens with no selection, or when every file is selected. For example,
		// selecting all 3 of 3 files is refused.
		if (rows.length == 0 || rows.length >= dialog.listModel.size()) {
			return;
		}
		// Works from the highest index down, so the lower indices still to be removed stay valid
		// in every vector.
		for (int i = rows.length - 1; i >= 0; i--) {
			ProgramSettings.getPdfsPaths().remove(rows[i]);
			ProgramSettings.getPdfsActualPasswords().remove(rows[i]);
			ProgramSettings.getPdfsPagesToMerge().remove(rows[i]);
			// The masked passwords only exist in the MergeFrame, reached through this dialog's
			// MainFrame owner.
			if (dialog.owner instanceof MainFrame && ((MainFrame) dialog.owner).getOwnerFrame() instanceof MergeFrame) {
				MergeFrame mergeFrame = (MergeFrame) ((MainFrame) dialog.owner).getOwnerFrame();
				MergeFrame.getMaskedPasswords(mergeFrame).remove(rows[i]);
			}
		}
		dialog.refillList();
		onDocumentChanged(dialog);
	}

	/** Sorts the files by name. */
	@SuppressWarnings("unchecked")
	static void sortList(ConfirmDialog dialog) {
		final Vector<String> paths = ProgramSettings.getPdfsPaths();
		Vector<String> passwords = ProgramSettings.getPdfsActualPasswords();
		Vector<String> pages = ProgramSettings.getPdfsPagesToMerge();
		Vector<String> masks = null;
		if (dialog.owner instanceof MainFrame && ((MainFrame) dialog.owner).getOwnerFrame() instanceof MergeFrame) {
			masks = MergeFrame.getMaskedPasswords((MergeFrame) ((MainFrame) dialog.owner).getOwnerFrame());
		}
		// The order covers every entry but the last, so the last entry stays at the end.
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < paths.size() - 1; i++) {
			order.add(i);
		}
		// Sorts indices by file name, ignoring case. For example, names "b.pdf" and "A.pdf" give
		// the order [1, 0].
		Collections.sort(order, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				return new File(paths.get(a)).getName().compareToIgnoreCase(new File(paths.get(b)).getName());
			}
		});
		// masks is null when the owner chain does not lead to a MergeFrame; that vector is then
		// skipped.
		for (Vector<String> values : new Vector[] {paths, passwords, pages, masks}) {
			if (values == null) {
				continue;
			}
			// The sorted values are copied out first, because writing into the vector directly
			// would overwrite values not yet read.
			Vector<String> sorted = new Vector<String>();
			for (int index : order) {
				sorted.add(values.get(index));
			}
			// Only indices 0 to size-2 are set, which leaves the last entry unchanged.
			for (int i = 0; i < sorted.size(); i++) {
				values.set(i, sorted.get(i));
			}
		}
		dialog.refillList();
	}

	/** Opens the selected files in the system viewer. */
	static void handleListAction(ConfirmDialog dialog) {
		// Each list index is used directly as a path index, which holds because refillList adds
		// the entries in vector order.
		for (int row : dialog.list.getSelectedIndices()) {
			try {
				Desktop.getDesktop().open(new File(ProgramSettings.getPdfsPaths().get(row).toString()));
			} catch (Exception e) {
				logger.debug(e.getMessage());
			}
		}
	}

	static void handleListKeyRelease(ConfirmDialog dialog) {
		dialog.updateListButtons();
	}

	static void handleListMouseRelease(ConfirmDialog dialog) {
		dialog.updateListButtons();
	}

	// ---------------------------------------------------------------- merge state and results

	final BusyProgressDialog getBusyProgressDialog() {
		return busyProgressDialog;
	}

	final void setBusyProgressDialog(BusyProgressDialog dialog) {
		busyProgressDialog = dialog;
	}

	final void setMergeSucceeded(boolean newValue) {
		mergeSucceeded = newValue;
	}

	final boolean isMergeSucceeded() {
		return mergeSucceeded;
	}

	/** The output file, for the results window. */
	final Vector getFiles() {
		// The results window gets a single-entry vector holding the output path.
		Vector<String> files = new Vector<String>();
		files.add(getFilePath());
		return files;
	}

	final String getFilePath() {
		return outputField.getText().trim();
	}

	final void setFilePath(String path) {
		outputField.setText(path);
	}

	/** The merged file is saved without protection. */
	final String getPdfPassword() {
		return "";
	}

	/**
	 * These three setters pass the merge results to the inherited TaskResults fields.
	 */
	public final void setOutputFileSize(String newValue) {
		setGeneratedPDFsSizes(newValue);
	}

	public final void setMergedPDFsCount(String newValue) {
		setGeneratedPDFs(newValue);
	}

	public final void setFailedPDFsCount(String newValue) {
		setFailedPDFs(newValue);
	}
}
