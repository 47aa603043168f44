/*
 * Main window of the add pages tool. It keeps one entry per PDF in four parallel Vectors (path,
 * password, password as shown, blank-page specification), each ending with a "" placeholder.
 * refillTable rebuilds the six-column table from them after every change, so entry i is always row
 * i. Add, remove, move and clear edit the Vectors and then refill. Start hands off to
 * PdfLoadWorker. loadPDF, decryptPDF and openEmptyPagesSpecificationsDialog run off the event
 * thread and post their Swing work to it. The current PDDocument stays open until the next load or
 * closeWindow.
 */
package com.views.addPages;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.FileTableFrame;
import com.views.common.BusyLabelDialog;
import com.views.common.DecryptProgressDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.jdesktop.swingx.JXTable;

/**
 * First step of the add pages tool: the list of PDFs, each with its password and the
 * specification of the blank pages to insert. The table always ends with an empty placeholder
 * row, and every per-row Vector ends with a matching "" entry.
 */
public class TableView extends FileTableFrame {

	static Logger logger = Logger.getLogger(TableView.class);
	static ResourceBundle messages = ProgramSettings.getBundle();

	boolean specificationsChanged = false;

	private JFrame parent;
	private JXTable table;
	private TableModel tableModel;
	private JButton addButton;
	private JButton removeButton;
	private JButton moveUpButton;
	private JButton moveDownButton;
	private JButton startButton;
	private JPopupMenu popupMenu;

	/**
	 * Entry i of each list belongs to table row i. All four must be grown, shrunk and swapped
	 * together so they keep one length and the "" placeholder last.
	 */
	private Vector pdfsPaths = new Vector();
	private Vector actualPasswords = new Vector();
	private Vector displayedPasswords = new Vector();
	private Vector emptyPagesSpecifications = new Vector();
	// the rows that failed to load; the renderers paint them as corrupted
	private Vector failedRows = new Vector();

	private PDDocument document;
	private BusyLabelDialog busyDialog;
	private DecryptProgressDialog decryptDialog;
	private SettingsPanel settingsPanel;
	private AddPagesController addPagesController;
	private boolean bookDecrypted = false;
	/**
	 * Reset by decryptPDF on each call and set through setPasswordCheckFailed. When it is true
	 * after the check, the password prompt is skipped.
	 */
	private boolean passwordCheckFailed = false;

	public TableView(JFrame parent) {
		this.parent = parent;
		setTitle(messages.getString("addPages.tableView.title"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new TableViewWindowAdapter(this));

		//the placeholder entries of the last row
		pdfsPaths.add("");
		actualPasswords.add("");
		displayedPasswords.add("");
		emptyPagesSpecifications.add("");

		Vector columnNames = new Vector();
		// Headers come from the keys column0 to column5, and their count must match the six values
		// that refillTable puts in each row.
		for (int i = 0; i < 6; i++) {
			columnNames.add(messages.getString("addPages.tableView.column" + i));
		}
		tableModel = new TableModel(this, columnNames, 0);
		table = new JXTable(tableModel);
		table.setSortable(false);
		table.setColumnControlVisible(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.setRowHeight(22);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Columns 0, 1, 2 and 4 share TableCellHighlighter. Columns 3 and 5 take ButtonCellPanel
		// as both renderer and editor, since a renderer alone only paints and cannot receive the
		// click.
		for (int column : new int[] { 0, 1, 2, 4 }) {
			table.getColumnModel().getColumn(column).setCellRenderer(new TableCellHighlighter(this, column));
		}
		ButtonCellPanel passwordCell = new ButtonCellPanel(this, table, 3);
		table.getColumnModel().getColumn(3).setCellRenderer(passwordCell);
		table.getColumnModel().getColumn(3).setCellEditor(passwordCell);
		ButtonCellPanel specificationCell = new ButtonCellPanel(this, table, 5);
		table.getColumnModel().getColumn(5).setCellRenderer(specificationCell);
		table.getColumnModel().getColumn(5).setCellEditor(specificationCell);
		// Preferred widths in column order, with most of the room going to the path column.
		int[] widths = { 30, 330, 90, 30, 160, 30 };
		for (int i = 0; i < widths.length; i++) {
			table.getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
		}
		table.getSelectionModel().addListSelectionListener(new TableViewSelectionListener(this));
		table.addKeyListener(new TableViewKeyReleasedListener(this));
		table.addMouseMotionListener(new TableViewMouseMovedListener(this));
		table.addMouseListener(new TableViewMousePressedListener(this));
		table.addMouseListener(new TableViewPressMouseAdapter(this));
		table.addMouseListener(new TableViewMouseReleasedListener(this));
		table.addMouseListener(new TableViewReleaseMouseAdapter(this));

		//the table's popup menu
		popupMenu = new JPopupMenu();
		JMenuItem addItem = new JMenuItem(messages.getString("addPages.tableView.add"));
		addItem.addActionListener(new TableViewAddActionListener(this));
		JMenuItem removeItem = new JMenuItem(messages.getString("addPages.tableView.remove"));
		removeItem.addActionListener(new TableViewRemoveActionListener(this));
		JMenuItem clearItem = new JMenuItem(messages.getString("addPages.tableView.clear"));
		clearItem.addActionListener(new TableViewClearActionListener(this));
		JMenuItem startItem = new JMenuItem(messages.getString("addPages.tableView.start"));
		startItem.addActionListener(new TableViewSaveActionListener(this));
		popupMenu.add(addItem);
		popupMenu.add(removeItem);
		popupMenu.add(clearItem);
		popupMenu.addSeparator();
		popupMenu.add(startItem);

		addButton = new JButton(messages.getString("addPages.tableView.add"));
		addButton.addActionListener(new TableViewAddAction(this));
		removeButton = new JButton(messages.getString("addPages.tableView.remove"));
		removeButton.addActionListener(new TableViewRemoveAction(this));
		removeButton.setEnabled(false);
		moveUpButton = new JButton(messages.getString("addPages.tableView.moveUp"));
		moveUpButton.addActionListener(new TableViewMoveUpAction(this));
		moveDownButton = new JButton(messages.getString("addPages.tableView.moveDown"));
		moveDownButton.addActionListener(new TableViewMoveDownAction(this));
		startButton = new JButton(messages.getString("addPages.tableView.start"));
		startButton.addActionListener(new TableViewStartAction(this));
		// Start begins disabled; the refillTable call below runs checkAllSpecificationsNotEmpty,
		// which sets its real state.
		startButton.setEnabled(false);

		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, pref:grow, pref, 8dlu",
				"8dlu, fill:160dlu:grow, 6dlu, pref, 8dlu"));
		CellConstraints cc = new CellConstraints();
		getContentPane().add(new JScrollPane(table), cc.xyw(2, 2, 9));
		getContentPane().add(addButton, cc.xy(2, 4));
		getContentPane().add(removeButton, cc.xy(4, 4));
		getContentPane().add(moveUpButton, cc.xy(6, 4));
		getContentPane().add(moveDownButton, cc.xy(8, 4));
		getContentPane().add(startButton, cc.xy(10, 4));
		// Only the placeholder exists at this point, so the table starts with a single empty row.
		refillTable();
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Rebuilds the table from the Vectors; the last row is the empty placeholder.
	 */
	public final void refillTable() {
		// A cell still being edited is stopped first, so its editor is not left on a row that
		// setRowCount is about to remove.
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		tableModel.setRowCount(0);
		for (int i = 0; i < pdfsPaths.size(); i++) {
			// Only the placeholder gets no number, and the other rows are numbered from 1. Paths
			// a.pdf, b.pdf and the "" entry give rows 1, 2 and one unnumbered row. Columns 3 and 5
			// get "" because ButtonCellPanel draws them.
			boolean last = i == pdfsPaths.size() - 1;
			tableModel.addRow(new Object[] { last ? null : Integer.valueOf(i + 1), pdfsPaths.get(i),
					displayedPasswords.get(i), "", emptyPagesSpecifications.get(i), "" });
		}
		checkAllSpecificationsNotEmpty();
	}

	/**
	 * Start is enabled only when there is a PDF and every PDF has a specification.
	 */
	public final void checkAllSpecificationsNotEmpty() {
		// A size above 1 means at least one PDF besides the placeholder, and the loop bound of
		// size - 1 also leaves the placeholder out. With two PDFs, one with a specification and
		// one with "", Start is off.
		boolean allSet = pdfsPaths.size() > 1;
		for (int i = 0; i < emptyPagesSpecifications.size() - 1; i++) {
			if (((String) emptyPagesSpecifications.get(i)).equals("")) {
				allSet = false;
			}
		}
		startButton.setEnabled(allSet);
	}

	/**
	 * Loads the PDF of the selected row (runs off the event thread, called by RefillTableWorker).
	 */
	public final boolean loadPDF(String path) {
		// Tasks posted with invokeLater run on the event thread in the order posted: the busy
		// dialog task, then the refresh, then the error task, which is posted only on failure.
		SwingUtilities.invokeLater(new TableViewBusyDialogTask(this, this));
		boolean loaded = true;
		try {
			// The earlier document is closed before the field is replaced, so it is not left open.
			if (document != null) {
				document.close();
			}
			document = PDDocument.load(path);
		} catch (IOException e) {
			logger.debug(e.getMessage());
			// After a failed load the field is null, so later readers see no document rather than
			// the closed one.
			document = null;
			loaded = false;
		}
		SwingUtilities.invokeLater(new BookDialogRefreshTask(this, this));
		if (!loaded) {
			SwingUtilities.invokeLater(new DefaultLookAndFeelErrorTask(this));
		}
		return loaded;
	}

	/**
	 * Asks for the password of the selected row. When the row has no password yet, the document is
	 * first checked for encryption.
	 */
	public final boolean decryptPDF(boolean passwordNecessary) {
		// Cleared on each call so that an earlier failure does not skip this prompt.
		passwordCheckFailed = false;
		if (!passwordNecessary) {
			// The check runs only when the caller has not said that a password is needed.
			// runAndWait blocks until the task is done, so the flag read next already holds its
			// result.
			runAndWait(new PasswordCheckTask(this));
		}
		if (!passwordCheckFailed) {
			runAndWait(new PasswordRecordTask(this, this, getSelectedRow()));
		}
		// Returns true on every path; the outcome of the check lives in passwordCheckFailed, not
		// in the result.
		return true;
	}

	/**
	 * Opens the blank pages dialog of the selected row.
	 */
	public final boolean openEmptyPagesSpecificationsDialog(String password) {
		// The row is read once and passed to the task together with its current specification, so
		// both refer to the same entry.
		int row = getSelectedRow();
		runAndWait(new BookOpenTask(this, password, this, (String) emptyPagesSpecifications.get(row), row));
		return true;
	}

	private int getSelectedRow() {
		return table.getSelectedRow();
	}

	private static void runAndWait(Runnable task) {
		try {
			// invokeAndWait runs the task on the event thread and waits for it. Interrupts and
			// exceptions thrown by the task are logged and dropped, so callers carry on. Called
			// from the event thread itself it throws an Error, which this catch does not handle,
			// so callers must be on another thread.
			SwingUtilities.invokeAndWait(task);
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}
	}

	//****************************** handlers ******************************

	static final void addAction(TableView view) {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileFilter(new FileNameExtensionFilter(messages.getString("addPages.tableView.pdfFiles"), "pdf"));
		if (chooser.showOpenDialog(view) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		for (File file : chooser.getSelectedFiles()) {
			// Each file goes just before the placeholder, which moves down one place each time, so
			// files keep the chooser's order. For example, [a, ""] plus b and c gives [a, b, c,
			// ""].
			int at = view.pdfsPaths.size() - 1;
			view.pdfsPaths.add(at, file.getAbsolutePath());
			view.actualPasswords.add(at, "");
			view.displayedPasswords.add(at, "");
			view.emptyPagesSpecifications.add(at, "");
		}
		view.refillTable();
	}

	static final void removeAction(TableView view) {
		int[] rows = view.table.getSelectedRows();
		for (int i = rows.length - 1; i >= 0; i--) {
			// Going from the highest index down keeps the lower indices valid. The placeholder at
			// size - 1 is never removed, even when it is selected.
			if (rows[i] < view.pdfsPaths.size() - 1) {
				view.pdfsPaths.remove(rows[i]);
				view.actualPasswords.remove(rows[i]);
				view.displayedPasswords.remove(rows[i]);
				view.emptyPagesSpecifications.remove(rows[i]);
			}
		}
		// Row indices shift after a removal, so the failed-row marks are dropped rather than left
		// on the wrong rows.
		view.failedRows.clear();
		view.refillTable();
	}

	static final void moveUpAction(TableView view) {
		int row = view.table.getSelectedRow();
		// Neither the first row nor the placeholder can move up.
		if (row > 0 && row < view.pdfsPaths.size() - 1) {
			view.swapRows(row, row - 1);
		}
	}

	static final void moveDownAction(TableView view) {
		int row = view.table.getSelectedRow();
		// Index size - 2 is the last PDF, which has only the placeholder below it. With three PDFs
		// (size 4), only rows 0 and 1 can move down.
		if (row >= 0 && row < view.pdfsPaths.size() - 2) {
			view.swapRows(row, row + 1);
		}
	}

	private void swapRows(int row, int other) {
		// All four lists swap the same pair, which keeps each row's path, passwords and
		// specification together.
		for (Vector vector : new Vector[] { pdfsPaths, actualPasswords, displayedPasswords, emptyPagesSpecifications }) {
			Object value = vector.get(row);
			vector.set(row, vector.get(other));
			vector.set(other, value);
		}
		failedRows.clear();
		refillTable();
		// Rebuilding the model clears the selection, so the moved row is selected again at its new
		// index.
		table.setRowSelectionInterval(other, other);
	}

	static final void startAction(TableView view) {
		// Stops any active cell editor before the worker starts reading the lists.
		if (view.table.isEditing()) {
			view.table.getCellEditor().stopCellEditing();
		}
		// Marks left from an earlier run are cleared and repainted before the new run can set them
		// again.
		view.failedRows.clear();
		view.table.repaint();
		new PdfLoadWorker(view, view).execute();
	}

	/**
	 * Closes the tool and shows the main window again.
	 */
	static final void closeWindow(TableView view) {
		// The open document is closed so its file is released before the parent window is shown
		// again.
		if (view.document != null) {
			try {
				view.document.close();
			} catch (IOException e) {
				logger.debug(e.getMessage());
			}
			view.document = null;
		}
		view.setVisible(false);
		view.dispose();
		view.parent.setVisible(true);
		view.parent.toFront();
	}

	static final void tableMousePressed(TableView view) {
		view.table.requestFocusInWindow();
	}

	static final void tableMouseReleased(TableView view) {
		int row = view.table.getSelectedRow();
		// These are the same conditions that moveUpAction and moveDownAction test, so each button
		// is enabled only when its move would act.
		view.moveUpButton.setEnabled(row > 0 && row < view.pdfsPaths.size() - 1);
		view.moveDownButton.setEnabled(row >= 0 && row < view.pdfsPaths.size() - 2);
	}

	static final void handleAddAction(TableView view) {
		addAction(view);
	}

	static final void handleRemoveAction(TableView view) {
		removeAction(view);
	}

	static final void handleClearAction(TableView view) {
		// Selecting everything still keeps the placeholder, because removeAction skips it.
		view.table.selectAll();
		removeAction(view);
	}

	static final void handleStartItemAction(TableView view) {
		// The menu item follows the same rule as the Start button by checking the button's state.
		if (view.startButton.isEnabled()) {
			startAction(view);
		}
	}

	static final void handleTableKeyReleased(TableView view, KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			removeAction(view);
		}
	}

	static final void handleTableMouseMoved(TableView view, MouseEvent e) {
		int row = view.table.rowAtPoint(e.getPoint());
		// Repaints only when the hovered row changes, not on every mouse move. rowAtPoint gives -1
		// below the last row.
		if (row != view.rowIndexToHighlight) {
			view.rowIndexToHighlight = row;
			view.table.repaint();
		}
	}

	static final void handleTableMousePressed(TableView view) {
		tableMousePressed(view);
	}

	static final void handleTableMouseReleased(TableView view, MouseEvent e) {
		tableMouseReleased(view);
		// Which mouse event is the popup trigger differs by platform, so a right-button release
		// also opens the menu.
		if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) {
			view.popupMenu.show(view.table, e.getX(), e.getY());
		}
	}

	//****************************** accessors ******************************

	static final JComponent getActionComponent(TableView view) {
		return view.startButton;
	}

	static final JButton getRemoveButton(TableView view) {
		return view.removeButton;
	}

	static final JXTable getTable(TableView view) {
		return view.table;
	}

	/**
	 * These hand out the Vectors themselves. A caller that changes one must change the other three
	 * to match and then call refillTable to show the change.
	 */
	static final Vector getPdfsPaths(TableView view) {
		return view.pdfsPaths;
	}

	static final Vector getActualPasswords(TableView view) {
		return view.actualPasswords;
	}

	static final Vector getDisplayedPasswords(TableView view) {
		return view.displayedPasswords;
	}

	static final Vector getEmptyPagesSpecifications(TableView view) {
		return view.emptyPagesSpecifications;
	}

	static final Vector getFailedRows(TableView view) {
		return view.failedRows;
	}

	static final PDDocument getDocument(TableView view) {
		return view.document;
	}

	static final void setDocument(TableView view, PDDocument document) {
		view.document = document;
	}

	static final BusyLabelDialog getBusyDialog(TableView view) {
		return view.busyDialog;
	}

	static final void setBusyDialog(TableView view, BusyLabelDialog dialog) {
		view.busyDialog = dialog;
	}

	static final DecryptProgressDialog getDecryptDialog(TableView view) {
		return view.decryptDialog;
	}

	static final void setDecryptDialog(TableView view, DecryptProgressDialog dialog) {
		view.decryptDialog = dialog;
	}

	static final boolean isBookDecrypted(TableView view) {
		return view.bookDecrypted;
	}

	static final void setBookDecrypted(TableView view, boolean decrypted) {
		view.bookDecrypted = decrypted;
	}

	static final void setPasswordCheckFailed(TableView view, boolean failed) {
		view.passwordCheckFailed = failed;
	}

	static final String getSelectedEntry(TableView view) {
		return (String) view.pdfsPaths.get(view.getSelectedRow());
	}

	static final SettingsPanel getSettingsPanel(TableView view) {
		return view.settingsPanel;
	}

	static final void setSettingsPanel(TableView view, SettingsPanel panel) {
		view.settingsPanel = panel;
	}

	static final AddPagesController getAddPagesController(TableView view) {
		return view.addPagesController;
	}

	static final void setAddPagesController(TableView view, AddPagesController controller) {
		view.addPagesController = controller;
	}

	/**
	 * Returns the same Vector that getFailedRows returns.
	 */
	final Vector getCorruptedRowsIndices() {
		return failedRows;
	}
}
