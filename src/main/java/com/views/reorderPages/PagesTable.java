package com.views.reorderPages;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;
import org.jdesktop.swingx.JXTable;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.views.ProgramSettings;
import com.views.common.FileTableFrame;
import com.views.common.BusyLabelDialog;
import com.views.common.DecryptProgressDialog;

/**
 * First window of the reorder tool: the PDFs to reorder, each with its password and page order.
 * The last table row is a blank placeholder, and the paths, passwords, masks and orders vectors
 * each keep a blank last entry for it.
 */
public class PagesTable extends FileTableFrame {

	static Logger logger = Logger.getLogger(PagesTable.class);
	static ResourceBundle bundle = ProgramSettings.getBundle();

	/** Set by EditPagesOrderRunnable when the editor returned a new order. */
	boolean changed = false;

	private final JFrame parent;
	private final Vector<String> pdfsPaths = new Vector<>();
	private final Vector<String> passwords = new Vector<>();
	private final Vector<String> passwordMasks = new Vector<>();
	private final Vector<String> pagesOrders = new Vector<>();
	private final Vector<Integer> corruptedRowsIndices = new Vector<>();

	// the file of the row being opened
	private PDDocument document = null;
	private String filePath = "";
	private boolean decryptSuccess = false;
	private boolean passwordError = false;

	private BusyLabelDialog busyDialog = null;
	private DecryptProgressDialog decryptProgress = null;
	private PageOrderEditor pageOrderEditor = null;
	private ReorderDialog reorderDialog = null;

	private final JXTable table = new JXTable();
	private final PagesTableModel model;
	private final JButton addButton = new JButton(bundle.getString("pagesTable.add"));
	private final JButton removeButton = new JButton(bundle.getString("pagesTable.remove"));
	private final JButton clearButton = new JButton(bundle.getString("pagesTable.clear"));
	private final JButton moveUpButton = new JButton(bundle.getString("pagesTable.moveUp"));
	private final JButton moveDownButton = new JButton(bundle.getString("pagesTable.moveDown"));
	private final JButton nextButton = new JButton(bundle.getString("pagesTable.next"));
	private final JButton cancelButton = new JButton(bundle.getString("dialog.cancel"));

	public PagesTable(JFrame parent) {
		super(bundle.getString("pagesTable.title"));
		this.parent = parent;
		addPlaceholderEntry();

		Vector<String> columnNames = new Vector<>();
		for (int c = 0; c < 6; c++)
			columnNames.add(bundle.getString("pagesTable.column" + c));
		model = new PagesTableModel(this, columnNames, 0);
		table.setModel(model);
		// rows map one to one onto the vectors, so they are never sorted
		table.setSortable(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.setRowHeight(24);
		for (int c : new int[] { 0, 1, 2, 4 })
			table.getColumnModel().getColumn(c).setCellRenderer(new HighlightCellRenderer(this, c));
		for (int c : new int[] { 3, 5 }) {
			ReorderCellPanel cell = new ReorderCellPanel(this, table, c);
			TableColumn column = table.getColumnModel().getColumn(c);
			column.setCellRenderer(cell);
			column.setCellEditor(cell);
			column.setMaxWidth(40);
		}
		table.getColumnModel().getColumn(0).setMaxWidth(40);
		table.getColumnModel().getColumn(1).setPreferredWidth(320);
		table.getColumnModel().getColumn(4).setPreferredWidth(160);
		table.getSelectionModel().addListSelectionListener(new TableSelectionEnableListener(this));
		table.addKeyListener(new TableKeyReleaseAdapter(this));
		table.addMouseMotionListener(new PagesTableMotionListener(this));
		table.addMouseListener(new PagesTablePressListener(this));
		table.addMouseListener(new PagesTableReleaseListener(this));
		table.getTableHeader().addMouseListener(new PagesTableHeaderPressListener(this));

		addButton.addActionListener(new PagesTableAddListener(this));
		removeButton.addActionListener(new PagesTableRemoveListener(this));
		clearButton.addActionListener(new PagesTableClearListener(this));
		moveUpButton.addActionListener(new PagesTableMoveUpListener(this));
		moveDownButton.addActionListener(new PagesTableMoveDownListener(this));
		nextButton.addActionListener(new PagesTableSaveListener(this));
		cancelButton.addActionListener(new PagesTableActionListener(this));
		removeButton.setEnabled(false);

		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// closing the window is the same as Cancel
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				handleCancelAction(PagesTable.this);
			}
		});

		CellConstraints cc = new CellConstraints();
		getContentPane().setLayout(new FormLayout("8dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu:grow, pref, 4dlu, pref, 8dlu",
				"8dlu, fill:pref:grow, 6dlu, pref, 8dlu"));
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(720, 260));
		getContentPane().add(scrollPane, cc.xyw(2, 2, 13));
		getContentPane().add(addButton, cc.xy(2, 4));
		getContentPane().add(removeButton, cc.xy(4, 4));
		getContentPane().add(clearButton, cc.xy(6, 4));
		getContentPane().add(moveUpButton, cc.xy(8, 4));
		getContentPane().add(moveDownButton, cc.xy(10, 4));
		getContentPane().add(nextButton, cc.xy(12, 4));
		getContentPane().add(cancelButton, cc.xy(14, 4));

		refillTable();
		checkAllPagesOrderCellsNotEmpty();
		pack();
		setLocationRelativeTo(null);
	}

	private void addPlaceholderEntry() {
		pdfsPaths.add("");
		passwords.add("");
		passwordMasks.add("");
		pagesOrders.add("");
	}

	/**
	 * Rebuilds the rows from the vectors; the last row is the blank placeholder.
	 */
	final void refillTable() {
		if (table.isEditing())
			table.getCellEditor().stopCellEditing();
		model.setRowCount(0);
		int last = pdfsPaths.size() - 1;
		for (int i = 0; i <= last; i++) {
			model.addRow(new Object[] { i == last ? null : Integer.valueOf(i + 1), pdfsPaths.get(i), passwordMasks.get(i), "",
					pagesOrders.get(i), "" });
		}
	}

	/**
	 * Next is enabled only when there is at least one file and every file has a page order.
	 */
	final void checkAllPagesOrderCellsNotEmpty() {
		boolean allSet = pdfsPaths.size() > 1;
		for (int i = 0; i < pagesOrders.size() - 1; i++) {
			if (pagesOrders.get(i).trim().equals(""))
				allSet = false;
		}
		nextButton.setEnabled(allSet);
	}

	/* ***************************** work of the row buttons (off the event thread) ******** */

	/**
	 * Shows the busy dialog and loads the file of the clicked row.
	 */
	final boolean loadPDF(String path) {
		SwingUtilities.invokeLater(new ShowDecryptDialogRunnable(this, this));
		closeDocument();
		filePath = path;
		try {
			document = PDDocument.load(path);
			return true;
		} catch (IOException e) {
			logger.debug(e.getMessage());
			SwingUtilities.invokeLater(new HideDialogEnableRunnable(this, this));
			SwingUtilities.invokeLater(new ShowErrorMessageRunnable(this));
			return false;
		}
	}

	/**
	 * Asks the password of the loaded file and stores it for the row. Without a stored password
	 * the empty one is tried first, which tells a file that has no protection.
	 */
	final boolean decryptPDF(boolean passwordStored, int row) {
		passwordError = false;
		decryptSuccess = false;
		SwingUtilities.invokeLater(new HideDialogEnableRunnable(this, this));
		try {
			if (!passwordStored) {
				SwingUtilities.invokeAndWait(new OpenProtectionRunnable(this));
				if (passwordError)
					return false;
				// the empty password may have opened the file; the password dialog gets it fresh
				closeDocument();
				document = PDDocument.load(filePath);
			}
			SwingUtilities.invokeAndWait(new ReadPasswordRunnable(this, this, row));
		} catch (InterruptedException | InvocationTargetException | IOException e) {
			logger.error(e.getMessage(), e);
			return false;
		}
		return decryptSuccess;
	}

	/**
	 * Opens the page order editor on the loaded file; true when it returned a new order.
	 */
	final boolean openPagesOrderEditor(String maskedPassword, int row) {
		changed = false;
		SwingUtilities.invokeLater(new HideDialogEnableRunnable(this, this));
		try {
			if (document.isEncrypted() && !passwords.get(row).equals(""))
				document.openProtection(new StandardDecryptionMaterial(passwords.get(row)));
			SwingUtilities.invokeAndWait(new EditPagesOrderRunnable(this, maskedPassword, pagesOrders.get(row), this, row));
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return false;
		}
		return changed;
	}

	private void closeDocument() {
		if (document != null) {
			try {
				document.close();
			} catch (IOException e) {
				logger.debug(e.getMessage());
			}
			document = null;
		}
	}

	/* ***************************** handlers ********************************************** */

	/** Add: appends the chosen PDFs before the placeholder row. */
	static void handleAddAction(PagesTable pt) {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileFilter(new FileNameExtensionFilter(bundle.getString("pagesTable.pdfFiles"), "pdf"));
		if (chooser.showOpenDialog(pt) != JFileChooser.APPROVE_OPTION)
			return;
		for (File file : chooser.getSelectedFiles()) {
			String path = file.getAbsolutePath();
			if (pt.pdfsPaths.contains(path))
				continue;
			int at = pt.pdfsPaths.size() - 1;
			pt.pdfsPaths.add(at, path);
			pt.passwords.add(at, "");
			pt.passwordMasks.add(at, "");
			pt.pagesOrders.add(at, "");
		}
		pt.refillTable();
		pt.checkAllPagesOrderCellsNotEmpty();
	}

	/** Remove: drops the selected rows, never the placeholder. */
	static void handleRemoveAction(PagesTable pt) {
		int[] rows = pt.table.getSelectedRows();
		for (int i = rows.length - 1; i >= 0; i--) {
			if (rows[i] >= pt.pdfsPaths.size() - 1)
				continue;
			pt.pdfsPaths.remove(rows[i]);
			pt.passwords.remove(rows[i]);
			pt.passwordMasks.remove(rows[i]);
			pt.pagesOrders.remove(rows[i]);
		}
		// row numbers have shifted
		pt.corruptedRowsIndices.clear();
		pt.rowsColorsMap.clear();
		pt.refillTable();
		pt.checkAllPagesOrderCellsNotEmpty();
	}

	/** Clear: keeps only the placeholder. */
	static void handleClearAction(PagesTable pt) {
		pt.pdfsPaths.clear();
		pt.passwords.clear();
		pt.passwordMasks.clear();
		pt.pagesOrders.clear();
		pt.addPlaceholderEntry();
		pt.corruptedRowsIndices.clear();
		pt.rowsColorsMap.clear();
		pt.refillTable();
		pt.checkAllPagesOrderCellsNotEmpty();
	}

	static void handleMoveUpAction(PagesTable pt) {
		int[] rows = pt.table.getSelectedRows();
		if (rows.length == 0 || rows[0] == 0 || rows[rows.length - 1] >= pt.pdfsPaths.size() - 1)
			return;
		for (int row : rows)
			pt.swapRows(row - 1, row);
		pt.reselect(rows, -1);
	}

	static void handleMoveDownAction(PagesTable pt) {
		int[] rows = pt.table.getSelectedRows();
		if (rows.length == 0 || rows[rows.length - 1] >= pt.pdfsPaths.size() - 2)
			return;
		for (int i = rows.length - 1; i >= 0; i--)
			pt.swapRows(rows[i], rows[i] + 1);
		pt.reselect(rows, 1);
	}

	private void swapRows(int a, int b) {
		for (Vector<String> v : java.util.Arrays.asList(pdfsPaths, passwords, passwordMasks, pagesOrders))
			v.set(a, v.set(b, v.get(a)));
	}

	private void reselect(int[] rows, int shift) {
		corruptedRowsIndices.clear();
		rowsColorsMap.clear();
		refillTable();
		for (int row : rows)
			table.addRowSelectionInterval(row + shift, row + shift);
	}

	/** Next: checks every file with its password, then goes on to the reorder dialog. */
	static void handleNextAction(PagesTable pt) {
		new PdfPasswordCheckTask(pt, pt).execute();
	}

	/** Cancel: leaves the tool and shows the main window again. */
	static void handleCancelAction(PagesTable pt) {
		pt.closeDocument();
		if (pt.reorderDialog != null)
			pt.reorderDialog.dispose();
		pt.dispose();
		pt.parent.setVisible(true);
		pt.parent.toFront();
	}

	/** A press on the header drops the selection. */
	static void handleHeaderPress(PagesTable pt) {
		pt.table.clearSelection();
	}

	/** A press on the table gives it the focus, so that the Delete key reaches it. */
	static void handlePress(PagesTable pt) {
		pt.table.requestFocusInWindow();
	}

	/** The placeholder row is no file: a release on it takes it out of the selection. */
	static void handleRelease(PagesTable pt, MouseEvent e) {
		int row = pt.table.rowAtPoint(e.getPoint());
		int last = pt.table.getRowCount() - 1;
		if (row == last && last >= 0)
			pt.table.removeRowSelectionInterval(last, last);
	}

	/** Highlights the row under the mouse; the row buttons act on that row. */
	static void handleMouseMoved(PagesTable pt, MouseEvent e) {
		int row = pt.table.rowAtPoint(e.getPoint());
		if (row != pt.rowIndexToHighlight) {
			pt.rowIndexToHighlight = row;
			pt.table.repaint();
		}
	}

	final void handleKeyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DELETE)
			handleRemoveAction(this);
	}

	/* ***************************** getters and setters *********************************** */

	final JXTable getTable() {
		return table;
	}

	final JButton getRemoveButton() {
		return removeButton;
	}

	final JButton getNextButton() {
		return nextButton;
	}

	final Vector<String> getPdfsPaths() {
		return pdfsPaths;
	}

	final Vector<String> getPasswords() {
		return passwords;
	}

	final Vector<String> getPasswordMasks() {
		return passwordMasks;
	}

	final Vector<String> getPagesOrders() {
		return pagesOrders;
	}

	final Vector<Integer> getCorruptedRowsIndices() {
		return corruptedRowsIndices;
	}

	final PDDocument getDocument() {
		return document;
	}

	final String getFilePath() {
		return filePath;
	}

	final boolean isDecryptSuccess() {
		return decryptSuccess;
	}

	final void setDecryptSuccess(boolean decryptSuccess) {
		this.decryptSuccess = decryptSuccess;
	}

	final void setPasswordError(boolean passwordError) {
		this.passwordError = passwordError;
	}

	final BusyLabelDialog getBusyDialog() {
		return busyDialog;
	}

	final void setBusyDialog(BusyLabelDialog busyDialog) {
		this.busyDialog = busyDialog;
	}

	final DecryptProgressDialog getDecryptProgress() {
		return decryptProgress;
	}

	final void setDecryptProgress(DecryptProgressDialog decryptProgress) {
		this.decryptProgress = decryptProgress;
	}

	final PageOrderEditor getPageOrderEditor() {
		return pageOrderEditor;
	}

	final void setPageOrderEditor(PageOrderEditor pageOrderEditor) {
		this.pageOrderEditor = pageOrderEditor;
	}

	final ReorderDialog getReorderDialog() {
		return reorderDialog;
	}

	final void setReorderDialog(ReorderDialog reorderDialog) {
		this.reorderDialog = reorderDialog;
	}
}
