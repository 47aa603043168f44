/*
 * Holds the PDFs chosen for page deletion as four parallel vectors: paths, real passwords, masked
 * passwords and page ranges. Every change to the rows edits all four vectors at the same index and
 * then calls refillTable, which rebuilds the model and decides whether Next is enabled. Background
 * workers call loadPDF, decryptPDF and openPagesToDeleteDialog off the event thread. Those methods
 * hand their UI work to invokeLater or invokeAndWait and share one open document plus the flags
 * bookDecryptSuccess and pagesChanged. Closing the window releases the document and brings the
 * parent window back.
 */
package com.views.deletePages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.jdesktop.swingx.JXTable;

import com.views.ProgramSettings;
import com.views.common.FileTableFrame;
import com.views.common.BusyLabelDialog;
import com.views.common.DecryptProgressDialog;

/**
 * First step of the delete pages tool: the PDFs are listed here, each with its password and the
 * pages to delete. The last row of the table is a placeholder without buttons, and every vector
 * below keeps a matching empty last entry.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class DeletePagesTable extends FileTableFrame {

	static Logger logger = Logger.getLogger(DeletePagesTable.class);

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	/** The window shown again when this one is closed. */
	private final JFrame parent;

	JXTable table;
	ColumnTableModel tableModel;
	JButton actionButton;
	private JButton addButton;
	private JButton deleteButton;
	private JButton rangeButton;
	private JButton backButton;
	private JPopupMenu popupMenu;

	// one entry per row, the last one for the placeholder row
	Vector pdfsPaths = new Vector();
	Vector passwords = new Vector();
	Vector maskedPasswords = new Vector();
	Vector pagesRangesToDelete = new Vector();
	// Holds row indices, so it is cleared whenever rows are removed or moved, since its entries
	// would then point at the wrong files.
	Vector<Integer> failedIndexes = new Vector<Integer>();

	// Only one PDF is open at a time: loadPDF closes the previous one before loading, and closing
	// the window closes it too.
	PDDocument document = null;
	String pdfFile = null;
	// These two flags are reset before each task and read once invokeAndWait returns; the tasks
	// they are passed to are what can set them.
	boolean bookDecryptSuccess = false;
	boolean pagesChanged = false;
	private boolean locked = false;

	DecryptProgressDialog decryptProgressDialog = null;
	DeletePagesDialog deletePagesDialog = null;
	DeletePagesPanel deletePagesPanel = null;
	private BusyLabelDialog busyDialog = null;

	// The placeholder entries are added before initComponents and refillTable, because refillTable
	// reads every vector at each index of pdfsPaths.
	public DeletePagesTable(JFrame parent) {
		super(messageBundle.getString("deletePagesTable.title"));
		this.parent = parent;
		pdfsPaths.add("");
		passwords.add("");
		maskedPasswords.add("");
		pagesRangesToDelete.add("");
		initComponents();
		refillTable();
		// Swing does not close the window itself; closing is left to the window listener added
		// next.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseAdapter(this));
		setSize(820, 420);
		setLocationRelativeTo(parent);
	}

	private void initComponents() {
		Vector names = new Vector();
		// The six header labels come from the keys column0 to column5.
		for (int i = 0; i < 6; i++) {
			names.add(messageBundle.getString("deletePagesTable.column" + i));
		}
		tableModel = new ColumnTableModel(this, names, 0);
		table = new JXTable(tableModel);
		table.setSortable(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.setRowHeight(24);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Columns 3 and 5 are not in this list; they are the button cells set up below.
		for (int col : new int[] { 0, 1, 2, 4 }) {
			table.getColumnModel().getColumn(col).setCellRenderer(new CellHighlightRenderer(this, col));
		}
		// The same object is both renderer and editor for the button columns, since a cell has to
		// be edited for its button to take a click.
		for (int col : new int[] { 3, 5 }) {
			DeletePagesTableCell cell = new DeletePagesTableCell(this, table, col);
			table.getColumnModel().getColumn(col).setCellRenderer(cell);
			table.getColumnModel().getColumn(col).setCellEditor(cell);
			table.getColumnModel().getColumn(col).setMaxWidth(60);
		}
		table.getColumnModel().getColumn(0).setMaxWidth(40);
		table.getColumnModel().getColumn(1).setPreferredWidth(360);
		table.getSelectionModel().addListSelectionListener(new TableSelectionListener(this));
		table.addKeyListener(new TableKeyReleaseAdapter(this));
		table.addMouseMotionListener(new TableMouseMoveAdapter(this));
		table.addMouseListener(new TableMousePressAdapter(this));
		table.addMouseListener(new TableMouseReleaseAdapter(this));
		JScrollPane scrollPane = new JScrollPane(table);
		// Presses on the empty viewport below the last row do not reach the table's own listeners,
		// so the viewport gets its own listener.
		scrollPane.getViewport().addMouseListener(new TableViewportPressAdapter(this));

		popupMenu = new JPopupMenu();
		JMenuItem upItem = new JMenuItem(messageBundle.getString("deletePagesTable.moveUp"));
		upItem.addActionListener(new TableMoveUpAction(this));
		JMenuItem downItem = new JMenuItem(messageBundle.getString("deletePagesTable.moveDown"));
		downItem.addActionListener(new TableMoveDownAction(this));
		JMenuItem addItem = new JMenuItem(messageBundle.getString("deletePagesTable.add"));
		addItem.addActionListener(new TableAddAction(this));
		JMenuItem pinItem = new JMenuItem(messageBundle.getString("deletePagesTable.pin"));
		pinItem.addActionListener(new TablePinAction(this));
		JMenuItem unpinItem = new JMenuItem(messageBundle.getString("deletePagesTable.unpin"));
		unpinItem.addActionListener(new TableUnpinAction(this));
		popupMenu.add(upItem);
		popupMenu.add(downItem);
		popupMenu.add(addItem);
		popupMenu.addSeparator();
		popupMenu.add(pinItem);
		popupMenu.add(unpinItem);

		addButton = new JButton(messageBundle.getString("deletePagesTable.add"));
		addButton.addActionListener(new TableAddButtonListener(this));
		deleteButton = new JButton(messageBundle.getString("deletePagesTable.remove"));
		deleteButton.addActionListener(new TableRemoveButtonListener(this));
		deleteButton.setEnabled(false);
		rangeButton = new JButton(messageBundle.getString("deletePagesTable.pages"));
		rangeButton.addActionListener(new TableRangeButtonListener(this));
		backButton = new JButton(messageBundle.getString("deletePagesTable.back"));
		// Back takes the same path as closing the window.
		backButton.addActionListener(e -> onWindowClosing());
		actionButton = new JButton(messageBundle.getString("deletePagesTable.next"));
		actionButton.addActionListener(new TableNextButtonListener(this));
		actionButton.addMouseListener(new TableNextButtonReleaseAdapter(this));
		// Stays disabled until checkAllPagesToDeleteCellsNotEmpty finds every real row filled.
		actionButton.setEnabled(false);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(addButton);
		buttons.add(deleteButton);
		buttons.add(rangeButton);
		buttons.add(backButton);
		buttons.add(actionButton);
		getContentPane().setLayout(new BorderLayout(5, 5));
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Rebuilds the rows from the vectors; the placeholder row comes last.
	 */
	final void refillTable() {
		// Any open button cell editor is stopped first, so no editor is left on a row that
		// setRowCount(0) removes.
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		tableModel.setRowCount(0);
		for (int i = 0; i < pdfsPaths.size(); i++) {
			boolean last = i == pdfsPaths.size() - 1;
			// The placeholder row gets a null number, and real rows are numbered from 1 (index 0
			// shows 1). The empty strings fill the two button columns.
			tableModel.addRow(new Object[] { last ? null : Integer.valueOf(i + 1), pdfsPaths.get(i), maskedPasswords.get(i), "",
					pagesRangesToDelete.get(i), "" });
		}
		checkAllPagesToDeleteCellsNotEmpty();
	}

	/**
	 * The action button is enabled only when every real row has pages to delete.
	 */
	final void checkAllPagesToDeleteCellsNotEmpty() {
		// When only the placeholder exists (size 1) the result is false. The loop stops before the
		// placeholder's empty entry; for example, with two files and ranges "1-2" and "" the
		// button stays disabled.
		boolean allSet = pdfsPaths.size() > 1;
		for (int i = 0; i < pagesRangesToDelete.size() - 1; i++) {
			if (((String) pagesRangesToDelete.get(i)).equals("")) {
				allSet = false;
			}
		}
		actionButton.setEnabled(allSet);
	}

	/**
	 * Adds the given PDF files before the placeholder row.
	 */
	final void addFiles(File[] files) {
		for (File f : files) {
			// New entries go just before the placeholder: with an empty list the first file goes
			// in at 0, the next at 1, and the placeholder stays last.
			int index = pdfsPaths.size() - 1;
			pdfsPaths.add(index, f.getAbsolutePath());
			passwords.add(index, "");
			maskedPasswords.add(index, "");
			pagesRangesToDelete.add(index, "");
		}
		refillTable();
	}

	final void onNext() {
		new PdfDecryptWorker(this, this).execute();
	}

	/**
	 * Opens the pages to delete dialog for the selected row, as the button of column 5 does.
	 */
	final void onSetRange() {
		int row = table.getSelectedRow();
		// Rejects both no selection (-1) and the placeholder row, which has no file to open.
		if (row < 0 || row >= pdfsPaths.size() - 1) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		// The selection is narrowed to this single row because decryptPDF and
		// openPagesToDeleteDialog read getSelectedRow.
		table.setRowSelectionInterval(row, row);
		// Column 5 is the index of the pages button column, so the worker behaves as if that
		// button had been pressed.
		new PdfLoadWorker(null, this, (String) pdfsPaths.get(row), table, row, 5).execute();
	}

	/**
	 * A release on the disabled action button says what is missing.
	 */
	final void onMouseReleased() {
		// Nothing is shown when the list holds only the placeholder.
		if (!actionButton.isEnabled() && pdfsPaths.size() > 1) {
			JOptionPane.showMessageDialog(this, messageBundle.getString("deletePagesTable.missingPages"),
					messageBundle.getString("deletePagesTable.title"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Closing the tool goes back to the main window.
	 */
	final void onWindowClosing() {
		closeDocument();
		setVisible(false);
		dispose();
		if (parent != null) {
			parent.setVisible(true);
			parent.toFront();
		}
	}

	// add files
	static final void handleAddFiles(DeletePagesTable t) {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileFilter(new FileNameExtensionFilter(messageBundle.getString("deletePagesTable.pdfFiles"), "pdf"));
		if (chooser.showOpenDialog(t) == JFileChooser.APPROVE_OPTION) {
			t.addFiles(chooser.getSelectedFiles());
		}
	}

	// remove the selected rows (never the placeholder row)
	static final void handleRemoveRows(DeletePagesTable t) {
		int[] rows = t.table.getSelectedRows();
		// getSelectedRows is ascending, so removing from the end keeps the lower indices still to
		// be removed valid.
		for (int i = rows.length - 1; i >= 0; i--) {
			int row = rows[i];
			// Skips the placeholder row if it is part of the selection.
			if (row < t.pdfsPaths.size() - 1) {
				t.pdfsPaths.remove(row);
				t.passwords.remove(row);
				t.maskedPasswords.remove(row);
				t.pagesRangesToDelete.remove(row);
			}
		}
		t.failedIndexes.clear();
		t.refillTable();
	}

	static final void handleKeyReleased(DeletePagesTable t, KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			handleRemoveRows(t);
		}
	}

	static final void handleMouseMoved(DeletePagesTable t, MouseEvent e) {
		int row = t.table.rowAtPoint(e.getPoint());
		// rowAtPoint gives -1 outside the rows. The inherited highlight index is updated, and the
		// table repainted, only when the hovered row changes.
		if (row != t.rowIndexToHighlight) {
			t.rowIndexToHighlight = row;
			t.table.repaint();
		}
	}

	// a press on the table ends the editing of a button cell
	static final void handleMousePressed(DeletePagesTable t) {
		if (t.table.isEditing()) {
			t.table.getCellEditor().stopCellEditing();
		}
	}

	// a press on the empty area below the rows clears the selection
	static final void handleViewportPressed(DeletePagesTable t) {
		t.table.clearSelection();
	}

	static final void handleMouseReleased(DeletePagesTable t, MouseEvent e) {
		// Both checks are made because the popup trigger comes on press on some platforms and on
		// release on others.
		if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) {
			int row = t.table.rowAtPoint(e.getPoint());
			// A right click on an unselected row selects just that row; inside an existing
			// selection, the multi-selection is kept.
			if (row >= 0 && !t.table.isRowSelected(row)) {
				t.table.setRowSelectionInterval(row, row);
			}
			t.popupMenu.show(t.table, e.getX(), e.getY());
		}
	}

	// move the selected row one place down
	final void moveRowDown() {
		moveRow(1);
	}

	// move the selected row one place up
	final void moveRowUp() {
		moveRow(-1);
	}

	private void moveRow(int step) {
		int row = table.getSelectedRow();
		int target = row + step;
		// Neither end may be the placeholder. For example, with three files (size 4), moving row 2
		// down gives target 3, which is 3 or more, so nothing moves.
		if (row < 0 || target < 0 || row >= pdfsPaths.size() - 1 || target >= pdfsPaths.size() - 1) {
			return;
		}
		for (Vector v : new Vector[] { pdfsPaths, passwords, maskedPasswords, pagesRangesToDelete }) {
			// remove returns the entry and add puts it in at target. For example, row 1 moving up
			// is taken out and put in at 0, which shifts the old row 0 to 1.
			v.add(target, v.remove(row));
		}
		failedIndexes.clear();
		refillTable();
		// The moved row is selected again so the next move continues from it.
		table.setRowSelectionInterval(target, target);
	}

	final void addRow() {
		handleAddFiles(this);
	}

	// the window no longer stays in front of the others
	final void disableFix() {
		setAlwaysOnTop(false);
	}

	// the window stays in front of the others
	final void enableFix() {
		setAlwaysOnTop(true);
	}

	private void closeDocument() {
		if (document != null) {
			try {
				document.close();
			} catch (IOException e) {
				logger.debug(e);
			}
			document = null;
		}
	}

	/**
	 * Runs off the event thread (PdfLoadWorker): loads the file into {@link #document} while the
	 * busy dialog shows.
	 */
	final boolean loadPDF(String path) {
		// This method runs on a worker thread, so every UI change is queued to the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setEnabled(false);
			}
		});
		SwingUtilities.invokeLater(new TableLookAndFeelRunnable(this, this));
		// The previous document is closed before loading, so only one file stays open.
		closeDocument();
		try {
			// The load is not retried; on failure the document stays null, and pdfFile keeps its
			// old value.
			document = PDDocument.load(path);
			pdfFile = path;
			return true;
		} catch (IOException e) {
			logger.debug(e);
			SwingUtilities.invokeLater(new TableErrorDialogRunnable(this));
			return false;
		} finally {
			// Queued whether the load succeeded or failed, so the window is always enabled again.
			SwingUtilities.invokeLater(new TableHideAndEnableRunnable(this, this));
		}
	}

	/**
	 * Runs off the event thread: asks the password of the selected row. A file that is not
	 * encrypted is reported by TableUnlockRunnable.
	 */
	final boolean decryptPDF(boolean hasPassword) {
		// The row is read here and passed to the password task, which relies on onSetRange having
		// selected exactly one row.
		int row = table.getSelectedRow();
		bookDecryptSuccess = false;
		locked = false;
		try {
			// Relies on loadPDF having set document.
			if (!document.isEncrypted()) {
				SwingUtilities.invokeAndWait(new TableUnlockRunnable(this));
				return false;
			}
			// invokeAndWait blocks this worker until the password task has finished on the event
			// thread, so the flag read below is the task's final result.
			SwingUtilities.invokeAndWait(new PasswordEntryTask(this, this, row));
		} catch (InterruptedException e) {
			logger.debug(e);
		} catch (InvocationTargetException e) {
			logger.debug(e);
		}
		// If the wait is interrupted or the task throws, the result is whatever the flag held at
		// that point, false unless the task had already set it.
		return bookDecryptSuccess;
	}

	/**
	 * Runs off the event thread: opens the modal pages dialog for the selected row.
	 */
	final boolean openPagesToDeleteDialog(String password) {
		int row = table.getSelectedRow();
		pagesChanged = false;
		try {
			// The row's current range is passed in, so the dialog opens with what was entered
			// before.
			SwingUtilities.invokeAndWait(new PagesRangeTask(this, password, this, (String) pagesRangesToDelete.get(row), row));
		} catch (InterruptedException e) {
			logger.debug(e);
		} catch (InvocationTargetException e) {
			logger.debug(e);
		}
		return pagesChanged;
	}

	/** The real password of the selected row. */
	final String getSelectedRowPassword() {
		int row = table.getSelectedRow();
		// Returns "" for no selection (-1) or an index beyond the vectors.
		return row >= 0 && row < passwords.size() ? (String) passwords.get(row) : "";
	}

	final JFrame getParentFrame() {
		return parent;
	}

	final BusyLabelDialog getBusyDialog() {
		return busyDialog;
	}

	final void setBusyDialog(BusyLabelDialog busyDialog) {
		this.busyDialog = busyDialog;
	}

	final JXTable getTable() {
		return table;
	}

	final JButton getDeleteButton() {
		return deleteButton;
	}

	final JButton getActionButton() {
		return actionButton;
	}

	final PDDocument getDocument() {
		return document;
	}

	final void setLocked(boolean locked) {
		this.locked = locked;
	}

	// Returns the vector itself, not a copy, so changes made by callers are seen here.
	final Vector<Integer> getCorruptedRowsIndices() {
		return failedIndexes;
	}
}
