/*
 * Keeps the PDFs to merge as four parallel Vectors (path, real password, masked password, page
 * ranges) indexed by table row, plus a list of row indices marked as failed. Each edit changes the
 * lists first and then calls refillTable, which rebuilds the JXTable from them. The static methods
 * take the frame as an argument and do the edits behind buttons, menus, keys and mouse events. The
 * row-button work (loadPDF, decryptPDF, openPagesToMergeDialog) runs off the event thread: it
 * queues dialogs with invokeLater, or uses invokeAndWait when it must read back a result left in a
 * shared field such as passwordNeeded, decryptSuccess or pagesSelected. startMerge disables the
 * frame and hands the check of every file to PdfCheckWorker.
 */
package com.views.mergePDFs;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.FileTableFrame;
import com.views.common.BusyLabelDialog;
import com.views.common.DecryptProgressDialog;

import java.awt.Desktop;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.jdesktop.swingx.JXTable;

/**
 * First step of the merge tool: the table of the PDFs to merge, in merge order, each with its
 * password and the pages to take from it. The table always ends with an empty placeholder row, so
 * the path, password, mask and pages lists each carry one trailing "" entry (the workers and
 * PDFMerger loop to size()-1).
 */
@SuppressWarnings("serial")
public class MergeFrame extends FileTableFrame {

	static Logger logger = Logger.getLogger(MergeFrame.class);
	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	/**
	 * Holds the same bundle as messageBundle, since both come from ProgramSettings.getBundle().
	 */
	static ResourceBundle bundle = ProgramSettings.getBundle();

	/** Set by PagesDialogRunnable once new pages have been stored for a row. */
	boolean pagesSelected = false;

	/**
	 * The window that handleWindowClosing shows again and brings to the front when this frame
	 * closes.
	 */
	private final JFrame parent;

	/**
	 * Index i of each of the four lists belongs to table row i, so every insert, removal or move
	 * must change all four at the same index. The last entry of each list is the placeholder's "".
	 */
	private Vector<String> pdfPaths = new Vector<String>();
	private Vector<String> pdfPasswords = new Vector<String>();
	/**
	 * The password column shows these values (see refillTable), while pdfPasswords holds the real
	 * passwords.
	 */
	private Vector<String> maskedPasswords = new Vector<String>();
	private Vector<String> pagesToMerge = new Vector<String>();
	/**
	 * Row indices flagged as failed. startMerge clears them, removeRows shifts them, and reorder
	 * remaps them, so each mark stays on the same file.
	 */
	private Vector<Integer> corruptedRowsIndices = new Vector<Integer>();

	/**
	 * The single document loaded for a row button. loadPDF closes the previous one before it loads
	 * a new one, and pdfFilePath lets decryptPDF load the same file again.
	 */
	private PDDocument pdfDocument = null;
	private String pdfFilePath = "";
	private BusyLabelDialog busyLabelDialog = null;
	private DecryptProgressDialog decryptDialog = null;
	/**
	 * Set by tasks on the event thread and read back by the worker once invokeAndWait returns;
	 * decryptPDF resets both at its start.
	 */
	private boolean decryptSuccess = false;
	private boolean passwordNeeded = false;
	private PagesPanel pagesPanel = null;
	private MainFrame mainFrame = null;

	private JXTable table;
	private MainWindowTableModel tableModel;
	private JScrollPane scrollPane;
	private JPopupMenu popupMenu;
	private JButton addButton;
	private JButton removeButton;
	private JButton previewButton;
	private JButton moveUpButton;
	private JButton clearButton;
	private JButton mergeButton;

	public MergeFrame(JFrame parent) {
		this.parent = parent;
		// The placeholder must be in the lists before refillTable runs, because refillTable makes
		// one row per list entry; it also needs the table that buildComponents creates.
		addPlaceholder();
		buildComponents();
		refillTable();
	}

	private void buildComponents() {
		setTitle(messageBundle.getString("mergeFrame.title"));
		// Swing does not close the window on its own; the close listener added next handles it.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new MainWindowCloseListener(this));

		Vector<String> columnNames = new Vector<String>();
		columnNames.add(messageBundle.getString("mergeFrame.column.number"));
		columnNames.add(messageBundle.getString("mergeFrame.column.file"));
		columnNames.add(messageBundle.getString("mergeFrame.column.password"));
		// Columns 3 and 5 have no header text because they hold the row buttons set up below.
		columnNames.add("");
		columnNames.add(messageBundle.getString("mergeFrame.column.pages"));
		columnNames.add("");
		// The model starts with zero rows; refillTable adds them.
		tableModel = new MainWindowTableModel(this, columnNames, 0);
		table = new JXTable(tableModel);
		// Sorting the view would break the row index shared with the parallel lists.
		table.setSortable(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.setRowHeight(24);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Columns 0, 1, 2 and 4 are the number, file, password and pages columns.
		for (int col : new int[] {0, 1, 2, 4}) {
			table.getColumnModel().getColumn(col).setCellRenderer(new CorruptionAwareCellRenderer(this, col));
		}
		// The same RowButtonRenderer serves as both renderer and editor, so a click on a button
		// cell starts an edit; each button column is fixed at 30 pixels wide.
		for (int col : new int[] {3, 5}) {
			RowButtonRenderer rowButton = new RowButtonRenderer(this, table, col);
			table.getColumnModel().getColumn(col).setCellRenderer(rowButton);
			table.getColumnModel().getColumn(col).setCellEditor(rowButton);
			table.getColumnModel().getColumn(col).setMaxWidth(30);
			table.getColumnModel().getColumn(col).setMinWidth(30);
		}
		table.getColumnModel().getColumn(0).setMaxWidth(40);
		table.getColumnModel().getColumn(1).setPreferredWidth(380);
		table.getSelectionModel().addListSelectionListener(new MainWindowSelectionListener(this));
		table.addMouseMotionListener(new MainMouseMotionListener(this));
		table.addMouseListener(new MergePressAdapter(this));
		table.addMouseListener(new MainWindowMouseReleaseAdapter(this));
		table.addKeyListener(new MergeKeyReleaseAdapter(this));
		table.getTableHeader().addMouseListener(new MainMouseReleaseListener(this));
		table.getTableHeader().addMouseListener(new MainMousePressListener(this));
		table.getTableHeader().setToolTipText(messageBundle.getString("mergeFrame.sortTip"));
		scrollPane = new JScrollPane(table);
		scrollPane.getViewport().addMouseListener(new MainWindowMouseAdapter(this));
		scrollPane.getViewport().addMouseListener(new MainWindowMousePressAdapter(this));

		popupMenu = new JPopupMenu();
		popupMenu.add(menuItem("mergeFrame.add", new MainFrameAddListener(this)));
		popupMenu.add(menuItem("mergeFrame.moveDown", new MainFrameUpdateListener(this)));
		popupMenu.add(menuItem("mergeFrame.refresh", new MainFrameRefreshListener(this)));
		popupMenu.add(menuItem("mergeFrame.merge", new MainFrameRunListener(this)));

		addButton = new JButton(messageBundle.getString("mergeFrame.add"));
		addButton.addActionListener(new MainWindowAddButtonListener(this));
		removeButton = new JButton(messageBundle.getString("mergeFrame.remove"));
		removeButton.addActionListener(new MainWindowRemoveButtonListener(this));
		previewButton = new JButton(messageBundle.getString("mergeFrame.preview"));
		previewButton.addActionListener(new MainWindowPreviewListener(this));
		moveUpButton = new JButton(messageBundle.getString("mergeFrame.moveUp"));
		moveUpButton.addActionListener(new MainWindowButtonListener(this));
		clearButton = new JButton(messageBundle.getString("mergeFrame.clear"));
		clearButton.addActionListener(new MergeClearActionListener(this));
		mergeButton = new JButton(messageBundle.getString("mergeFrame.merge"));
		mergeButton.addActionListener(new MergeActionListener(this));
		removeButton.setEnabled(false);
		previewButton.setEnabled(false);
		moveUpButton.setEnabled(false);
		// Insert opens the file chooser from anywhere in the window.
		getRootPane().registerKeyboardAction(new MainWindowActionListener(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Five buttons sit in odd columns 1 to 9, separated by 4dlu gaps, and the growing gap
		// before column 11 pushes the merge button to the right edge.
		JPanel buttons = new JPanel(new FormLayout(
				"pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu:grow, pref", "pref"));
		CellConstraints cc = new CellConstraints();
		buttons.add(addButton, cc.xy(1, 1));
		buttons.add(removeButton, cc.xy(3, 1));
		buttons.add(moveUpButton, cc.xy(5, 1));
		buttons.add(previewButton, cc.xy(7, 1));
		buttons.add(clearButton, cc.xy(9, 1));
		buttons.add(mergeButton, cc.xy(11, 1));

		// An 8dlu margin surrounds the table cell (2,2), which grows with the window, and the
		// button row (2,4).
		getContentPane().setLayout(new FormLayout("8dlu, 420dlu:grow, 8dlu", "8dlu, 220dlu:grow, 6dlu, pref, 8dlu"));
		getContentPane().add(scrollPane, cc.xy(2, 2));
		getContentPane().add(buttons, cc.xy(2, 4));
		pack();
		setLocationRelativeTo(null);
	}

	private JMenuItem menuItem(String key, java.awt.event.ActionListener listener) {
		JMenuItem item = new JMenuItem(messageBundle.getString(key));
		item.addActionListener(listener);
		return item;
	}

	private void addPlaceholder() {
		pdfPaths.add("");
		pdfPasswords.add("");
		maskedPasswords.add("");
		pagesToMerge.add("");
	}

	/**
	 * Rebuilds the table rows from the lists; the last row is the placeholder without a number.
	 */
	final void refillTable() {
		// An open button-cell edit is ended before the rows are replaced, so no editor is left on
		// a row that setRowCount(0) removes.
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		tableModel.setRowCount(0);
		for (int i = 0; i < pdfPaths.size(); i++) {
			// With two files the lists hold 3 entries: rows 0 and 1 are numbered 1 and 2, and row
			// 2 is the placeholder with a null number.
			boolean placeholder = i == pdfPaths.size() - 1;
			tableModel.addRow(new Object[] {placeholder ? null : Integer.valueOf(i + 1), pdfPaths.get(i),
					maskedPasswords.get(i), "", pagesToMerge.get(i), ""});
		}
		table.repaint();
	}

	// ---------------------------------------------------------------- work of the row buttons

	/**
	 * Loads the PDF of a row, with the busy dialog shown meanwhile. Runs on a worker thread.
	 */
	final boolean loadPDF(String path) {
		// The worker thread loads the file, and only the dialogs go through invokeLater; the show
		// task is queued before the hide task, so they run in that order.
		SwingUtilities.invokeLater(new ShowDialogTask(this, this));
		boolean loaded = true;
		try {
			// The previous document is closed first, so at most one document is held open at a
			// time.
			if (pdfDocument != null) {
				pdfDocument.close();
				pdfDocument = null;
			}
			// If loading fails, pdfDocument is null and pdfFilePath keeps its old value.
			pdfDocument = PDDocument.load(path);
			pdfFilePath = path;
		} catch (IOException e) {
			logger.debug(e.getMessage());
			SwingUtilities.invokeLater(new ShowMessageTask(this));
			loaded = false;
		}
		// The hide task is queued whether or not the load succeeded.
		SwingUtilities.invokeLater(new HideAndRestoreTask(this, this));
		return loaded;
	}

	/**
	 * Asks for the password of the selected row. Without a stored password the empty password is
	 * tried first: for a file without protection PDFBox fails there, and OpenProtectedFileTask
	 * reports it and sets passwordNeeded, which ends the step.
	 */
	final boolean decryptPDF(boolean hadPassword) {
		// The row is read before any dialog opens, so the password dialog works on the row that
		// was selected when this method was called.
		int row = table.getSelectedRow();
		// Both flags are reset so that values from an earlier row cannot decide this call.
		decryptSuccess = false;
		passwordNeeded = false;
		if (!hadPassword) {
			// invokeAndWait returns only after the task has run, so passwordNeeded already holds
			// its result when it is read.
			runAndWait(new OpenProtectedFileTask(this));
			if (passwordNeeded) {
				return false;
			}
			// The empty password may have opened it; the dialog needs the protected file again.
			if (!pdfDocument.isEncrypted() && !loadPDF(pdfFilePath)) {
				return false;
			}
		}
		// decryptSuccess is read after the dialog task has finished, so it holds whatever that
		// task stored.
		runAndWait(new PasswordDialogRunnable(this, this, row));
		return decryptSuccess;
	}

	/**
	 * Opens the pages dialog of the selected row; password is the row's password column.
	 */
	final boolean openPagesToMergeDialog(String password) {
		// The dialog starts from the selected row's stored pages string.
		int row = table.getSelectedRow();
		pagesSelected = false;
		runAndWait(new PagesDialogRunnable(this, password, this, pagesToMerge.get(row), row));
		return pagesSelected;
	}

	/**
	 * invokeAndWait cannot be called on the event dispatch thread; the methods above use this
	 * helper from worker threads.
	 */
	private void runAndWait(Runnable task) {
		try {
			SwingUtilities.invokeAndWait(task);
		} catch (InterruptedException e) {
			// The interrupt flag is restored so the calling worker can still see the interrupt.
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			// An exception in the task is only logged. The caller then returns whatever flag value
			// the task left, or false if it set none.
			logger.debug(e.getCause());
		}
	}

	final void setPasswordNeeded(boolean newValue) {
		passwordNeeded = newValue;
	}

	// ---------------------------------------------------------------- actions

	/**
	 * Checks every file (PdfCheckWorker); when all open, the next step is shown.
	 */
	final void startMerge() {
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		// A size below 2 means only the placeholder is present. A single file gives size 2 and
		// passes this check.
		if (pdfPaths.size() < 2) {
			JOptionPane.showMessageDialog(this, messageBundle.getString("mergeFrame.noFiles"),
					messageBundle.getString("mergeFrame.title"), JOptionPane.WARNING_MESSAGE);
			return;
		}
		// Old marks are cleared and the table repainted, so earlier failures are not shown during
		// the new check.
		corruptedRowsIndices.clear();
		table.repaint();
		// Input to the frame is blocked while the check runs in the worker started by execute.
		setEnabled(false);
		new PdfCheckWorker(this, this).execute();
	}

	static void handleRun(MergeFrame frame) {
		frame.startMerge();
	}

	static void addFiles(MergeFrame frame) {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileFilter(new FileNameExtensionFilter(messageBundle.getString("mergeFrame.pdfFiles"), "pdf"));
		if (chooser.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		for (File file : chooser.getSelectedFiles()) {
			// The index is recomputed for each file, so files keep the chooser's order and the
			// placeholder stays last. Example: [a, ""] with x and y chosen becomes [a, x, ""] and
			// then [a, x, y, ""].
			int at = frame.pdfPaths.size() - 1;
			frame.pdfPaths.add(at, file.getAbsolutePath());
			frame.pdfPasswords.add(at, "");
			frame.maskedPasswords.add(at, "");
			frame.pagesToMerge.add(at, "");
		}
		frame.refillTable();
	}

	static void handleAdd(MergeFrame frame) {
		addFiles(frame);
	}

	static void openFileChooser(MergeFrame frame) {
		addFiles(frame);
	}

	/** The selected rows without the placeholder, ascending. */
	private int[] selectedFileRows() {
		List<Integer> rows = new ArrayList<Integer>();
		for (int row : table.getSelectedRows()) {
			// The placeholder row is size-1 and is left out.
			if (row < pdfPaths.size() - 1) {
				rows.add(row);
			}
		}
		int[] result = new int[rows.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = rows.get(i);
		}
		return result;
	}

	static void removeRows(MergeFrame frame) {
		int[] rows = frame.selectedFileRows();
		// Rows are removed from the highest down, so each removal does not shift the rows still to
		// be removed. Example: with rows {1, 3} selected, 3 goes first and then 1.
		for (int i = rows.length - 1; i >= 0; i--) {
			int row = rows[i];
			frame.pdfPaths.remove(row);
			frame.pdfPasswords.remove(row);
			frame.maskedPasswords.remove(row);
			frame.pagesToMerge.remove(row);
			// Failed marks follow their rows.
			Vector<Integer> marks = new Vector<Integer>();
			// A mark on the removed row is dropped, and marks above it move down by one. Example:
			// marks {0, 2, 4} minus row 2 give {0, 3}.
			for (Integer index : frame.corruptedRowsIndices) {
				if (index < row) {
					marks.add(index);
				} else if (index > row) {
					marks.add(index - 1);
				}
			}
			frame.corruptedRowsIndices.clear();
			frame.corruptedRowsIndices.addAll(marks);
		}
		// The old selection indices no longer match the rows, so the selection is cleared.
		frame.table.clearSelection();
		frame.refillTable();
	}

	static void clearList(MergeFrame frame) {
		frame.pdfPaths.clear();
		frame.pdfPasswords.clear();
		frame.maskedPasswords.clear();
		frame.pagesToMerge.clear();
		frame.corruptedRowsIndices.clear();
		// The placeholder is added back so the trailing-"" rule holds for the empty list.
		frame.addPlaceholder();
		frame.table.clearSelection();
		frame.refillTable();
	}

	static void previewSelected(MergeFrame frame) {
		// Each selected file opens in the system's default viewer. A failure shows that file's
		// path in an error dialog, and the loop goes on with the next file.
		for (int row : frame.selectedFileRows()) {
			try {
				Desktop.getDesktop().open(new File(frame.pdfPaths.get(row)));
			} catch (Exception e) {
				logger.debug(e.getMessage());
				JOptionPane.showMessageDialog(frame, frame.pdfPaths.get(row),
						messageBundle.getString("mergeFrame.previewFailed"), JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Moves the selected rows one place up in the merge order (the button enabled with the
	 * selection).
	 */
	static void moveRowsUp(MergeFrame frame) {
		frame.moveRows(-1);
	}

	/** Moves the selected rows one place down in the merge order (table popup menu). */
	static void moveRowsDown(MergeFrame frame) {
		frame.moveRows(1);
	}

	private void moveRows(int step) {
		int[] rows = selectedFileRows();
		if (rows.length == 0) {
			return;
		}
		// last is the index of the last file row; the placeholder at size-1 never moves.
		int last = pdfPaths.size() - 2;
		// If any selected row is already at the edge it would move past, the whole move is
		// refused.
		if ((step < 0 && rows[0] == 0) || (step > 0 && rows[rows.length - 1] == last)) {
			return;
		}
		// order.get(newIndex) gives the old row that ends up at newIndex.
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i <= last; i++) {
			order.add(i);
		}
		if (step < 0) {
			// Swaps go in ascending order so that adjacent selected rows move together. Example:
			// moving rows {1, 2} up among 4 files turns [0,1,2,3] into [1,0,2,3] and then
			// [1,2,0,3].
			for (int row : rows) {
				Collections.swap(order, row, row - 1);
			}
		} else {
			// Moving down, the swaps go from the highest row so that adjacent selected rows move
			// together in the same way.
			for (int i = rows.length - 1; i >= 0; i--) {
				Collections.swap(order, rows[i], rows[i] + 1);
			}
		}
		reorder(order);
		table.clearSelection();
		// The moved rows are selected again at their new positions.
		for (int row : rows) {
			table.addRowSelectionInterval(row + step, row + step);
		}
	}

	/** Puts the file entries in the given order of old row indices (placeholder excluded). */
	private void reorder(List<Integer> order) {
		Vector<String> paths = new Vector<String>();
		Vector<String> passwords = new Vector<String>();
		Vector<String> masks = new Vector<String>();
		Vector<String> pages = new Vector<String>();
		Vector<Integer> marks = new Vector<Integer>();
		// order covers the file rows only; setAll appends the placeholder's "" again.
		for (int i = 0; i < order.size(); i++) {
			int old = order.get(i);
			paths.add(pdfPaths.get(old));
			passwords.add(pdfPasswords.get(old));
			masks.add(maskedPasswords.get(old));
			pages.add(pagesToMerge.get(old));
			// A mark follows its file: the old index is marked, so the new index i is marked.
			if (corruptedRowsIndices.contains(old)) {
				marks.add(i);
			}
		}
		// The same Vector objects are kept: ProgramSettings may hold them.
		setAll(pdfPaths, paths);
		setAll(pdfPasswords, passwords);
		setAll(maskedPasswords, masks);
		setAll(pagesToMerge, pages);
		corruptedRowsIndices.clear();
		corruptedRowsIndices.addAll(marks);
		refillTable();
	}

	/**
	 * Clears target, copies values into it and then restores the trailing placeholder entry.
	 */
	private static void setAll(Vector<String> target, Vector<String> values) {
		target.clear();
		target.addAll(values);
		target.add("");
	}

	/** Sorts the files by name (release on the table header). */
	static void handleMouseReleased(MergeFrame frame) {
		// Files are compared by file name only, ignoring case, not by full path. Collections.sort
		// is stable, so equal names keep their current relative order.
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < frame.pdfPaths.size() - 1; i++) {
			order.add(i);
		}
		final Vector<String> paths = frame.pdfPaths;
		Collections.sort(order, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				return new File(paths.get(a)).getName().compareToIgnoreCase(new File(paths.get(b)).getName());
			}
		});
		// Rows move, so the old selection is dropped before the reorder.
		frame.table.clearSelection();
		frame.reorder(order);
	}

	/** A press on the header ends any button cell still being edited. */
	static void handleMousePressed(MergeFrame frame) {
		if (frame.table.isEditing()) {
			frame.table.getCellEditor().stopCellEditing();
		}
	}

	static void handleRefresh(MergeFrame frame) {
		frame.refillTable();
	}

	/** A press on the empty area below the rows clears the selection. */
	static void handleMousePress(MergeFrame frame) {
		frame.table.clearSelection();
	}

	/** The placeholder row is never kept selected. */
	static void handleTablePress(MergeFrame frame) {
		// The placeholder is always the last row, at index size-1.
		int placeholder = frame.pdfPaths.size() - 1;
		if (frame.table.isRowSelected(placeholder)) {
			frame.table.removeRowSelectionInterval(placeholder, placeholder);
		}
	}

	/** The popup menu of the table. */
	static void handleMouseRelease(MergeFrame frame, MouseEvent e) {
		handleTablePress(frame);
		// isPopupTrigger differs between platforms; the right-button check also shows the menu on
		// release where the trigger comes on press.
		if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) {
			frame.popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	static void handleKeyReleased(MergeFrame frame, KeyEvent e) {
		handleTablePress(frame);
		// Delete removes the selected file rows; selectedFileRows already leaves out the
		// placeholder.
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			removeRows(frame);
		}
	}

	static void handleMouseMoved(MergeFrame frame, MouseEvent e) {
		// rowAtPoint returns -1 when the pointer is not over a row, which clears the highlight.
		// The table repaints only when the row changes.
		int row = frame.table.rowAtPoint(e.getPoint());
		if (row != frame.rowIndexToHighlight) {
			frame.rowIndexToHighlight = row;
			frame.table.repaint();
		}
	}

	/** Closing goes back to the main window. */
	static void handleWindowClosing(MergeFrame frame) {
		// The loaded document is closed before the frame is disposed; a failure to close is only
		// logged.
		if (frame.pdfDocument != null) {
			try {
				frame.pdfDocument.close();
			} catch (IOException e) {
				logger.debug(e.getMessage());
			}
			frame.pdfDocument = null;
		}
		// The next-step window, if one was made, is disposed together with this frame.
		if (frame.mainFrame != null) {
			frame.mainFrame.dispose();
		}
		frame.dispose();
		frame.parent.setVisible(true);
		frame.parent.toFront();
	}

	// ---------------------------------------------------------------- accessors

	static Vector<String> getPdfPaths(MergeFrame frame) {
		// These getters return the frame's own Vectors, not copies. A caller that edits them must
		// keep the four lists parallel and keep the trailing placeholder.
		return frame.pdfPaths;
	}

	static Vector<String> getPdfPasswords(MergeFrame frame) {
		return frame.pdfPasswords;
	}

	static Vector<String> getMaskedPasswords(MergeFrame frame) {
		return frame.maskedPasswords;
	}

	static Vector<String> getPagesToMerge(MergeFrame frame) {
		return frame.pagesToMerge;
	}

	static Vector<Integer> getCorruptedRowsIndices(MergeFrame frame) {
		return frame.corruptedRowsIndices;
	}

	final Vector<Integer> getCorruptedRowsIndices() {
		return corruptedRowsIndices;
	}

	static PDDocument getPdfDocument(MergeFrame frame) {
		return frame.pdfDocument;
	}

	final PDDocument getPdfDocument() {
		return pdfDocument;
	}

	static void setPdfDocument(MergeFrame frame, PDDocument document) {
		// Only the reference is replaced; the document it held before is not closed here.
		frame.pdfDocument = document;
	}

	static String getPdfFilePath(MergeFrame frame) {
		return frame.pdfFilePath;
	}

	static BusyLabelDialog getBusyDialog(MergeFrame frame) {
		return frame.busyLabelDialog;
	}

	static void setBusyDialog(MergeFrame frame, BusyLabelDialog dialog) {
		frame.busyLabelDialog = dialog;
	}

	final BusyLabelDialog getBusyLabelDialog() {
		return busyLabelDialog;
	}

	final void setBusyLabelDialog(BusyLabelDialog dialog) {
		busyLabelDialog = dialog;
	}

	static DecryptProgressDialog getDecryptDialog(MergeFrame frame) {
		return frame.decryptDialog;
	}

	static void setDecryptDialog(MergeFrame frame, DecryptProgressDialog dialog) {
		frame.decryptDialog = dialog;
	}

	static boolean isDecryptSuccess(MergeFrame frame) {
		return frame.decryptSuccess;
	}

	static void setDecryptSuccess(MergeFrame frame, boolean newValue) {
		frame.decryptSuccess = newValue;
	}

	static PagesPanel getPagesPanel(MergeFrame frame) {
		return frame.pagesPanel;
	}

	static void setPagesPanel(MergeFrame frame, PagesPanel panel) {
		frame.pagesPanel = panel;
	}

	final MainFrame getMainFrame() {
		return mainFrame;
	}

	final void setMainFrame(MainFrame frame) {
		mainFrame = frame;
	}

	static JButton getMergeButton(MergeFrame frame) {
		return frame.mergeButton;
	}

	static JButton getPreviewButton(MergeFrame frame) {
		return frame.previewButton;
	}

	/**
	 * removeButton, previewButton and moveUpButton start disabled in buildComponents; these
	 * getters let other classes change their state.
	 */
	static JButton getRemoveButton(MergeFrame frame) {
		return frame.removeButton;
	}

	static JButton getMoveUpButton(MergeFrame frame) {
		return frame.moveUpButton;
	}

	static JXTable getTable(MergeFrame frame) {
		return frame.table;
	}

	final JXTable getTable() {
		return table;
	}
}
