package com.views.deletePages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

import strings.StringDecoder;
import app.pdf.deletion.PageRangeParser;

import com.views.ProgramSettings;

/**
 * Modal dialog where the page ranges to delete from one PDF are chosen: two sliders and two
 * spinners give a from/to range, Add puts it in the table. The ranges come back from
 * {@link #getNewPagesToDelete()} in the form PageRangeParser reads, or "" when cancelled.
 */
@SuppressWarnings("serial")
class DeletePagesPanel extends JDialog {

	static Logger logger = Logger.getLogger(DeletePagesPanel.class);

	static ResourceBundle messageBundle = ProgramSettings.getBundle();

	private final PDDocument document;
	private int pagesCount = 0;
	private String newPagesToDelete = "";
	private boolean adjusting = false;

	private JSlider fromSlider;
	private JSlider toSlider;
	private JSpinner fromSpinner;
	private JSpinner toSpinner;
	private JTable table;
	private DeletePagesTableModel tableModel;
	private JButton addRangeButton;
	private JButton removeButton;
	private JButton okButton;
	private JButton cancelButton;

	DeletePagesPanel(DeletePagesTable parent, PDDocument document, String currentRanges) {
		super(parent, true);
		this.document = document;
		setTitle(messageBundle.getString("deletePagesPanel.title"));
		// the pages of an encrypted file are read after it is opened with the row's password
		if (document.isEncrypted()) {
			try {
				document.openProtection(new StandardDecryptionMaterial(parent.getSelectedRowPassword()));
			} catch (Exception e) {
				logger.debug(e);
			}
		}
		pagesCount = document.getNumberOfPages();
		initComponents();
		fillTable(currentRanges);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseListener(this));
		pack();
		setLocationRelativeTo(parent);
	}

	private void initComponents() {
		int max = Math.max(pagesCount, 1);
		fromSlider = new JSlider(1, max, 1);
		toSlider = new JSlider(1, max, 1);
		fromSpinner = new JSpinner(new SpinnerNumberModel(1, 1, max, 1));
		toSpinner = new JSpinner(new SpinnerNumberModel(1, 1, max, 1));
		fromSlider.addChangeListener(new DeletePagesSliderListener(this));
		toSlider.addChangeListener(new DeletePagesChangeListener(this));
		fromSpinner.addChangeListener(new PanelFromSpinnerListener(this));
		toSpinner.addChangeListener(new PanelToSpinnerListener(this));

		tableModel = new DeletePagesTableModel(this, new Object[0][0], new Object[] {
				messageBundle.getString("deletePagesPanel.from"), messageBundle.getString("deletePagesPanel.to") });
		table = new JTable(tableModel);
		table.getSelectionModel().addListSelectionListener(new PanelSelectionListener(this));
		table.addKeyListener(new PanelKeyReleaseAdapter(this));
		table.addMouseListener(new DeletePagesReleaseAdapter(this));
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new java.awt.Dimension(300, 160));
		scrollPane.getViewport().addMouseListener(new MousePressAdapter(this));

		addRangeButton = new JButton(messageBundle.getString("deletePagesPanel.add"));
		addRangeButton.addActionListener(new PanelAddRangeActionListener(this));
		removeButton = new JButton(messageBundle.getString("deletePagesPanel.remove"));
		removeButton.addActionListener(new DeletePagesRemoveAction(this));
		removeButton.setEnabled(false);
		okButton = new JButton(messageBundle.getString("deletePagesPanel.ok"));
		okButton.addActionListener(new PanelOkButtonListener(this));
		okButton.addMouseListener(new PanelOkButtonReleaseAdapter(this));
		cancelButton = new JButton(messageBundle.getString("deletePagesPanel.cancel"));
		cancelButton.addActionListener(new PanelCancelButtonListener(this));
		getRootPane().registerKeyboardAction(new DeletePagesCancelAction(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_IN_FOCUSED_WINDOW);

		JPanel rangePanel = new JPanel(new GridLayout(2, 3, 5, 5));
		rangePanel.add(new JLabel(messageBundle.getString("deletePagesPanel.from")));
		rangePanel.add(fromSlider);
		rangePanel.add(fromSpinner);
		rangePanel.add(new JLabel(messageBundle.getString("deletePagesPanel.to")));
		rangePanel.add(toSlider);
		rangePanel.add(toSpinner);
		JPanel top = new JPanel(new BorderLayout(5, 5));
		top.add(new JLabel(messageBundle.getString("deletePagesPanel.pages") + " " + pagesCount), BorderLayout.NORTH);
		top.add(rangePanel, BorderLayout.CENTER);
		JPanel rangeButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rangeButtons.add(addRangeButton);
		rangeButtons.add(removeButton);
		top.add(rangeButtons, BorderLayout.SOUTH);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		content.add(top, BorderLayout.NORTH);
		content.add(scrollPane, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
	}

	// the ranges already chosen for this file
	private void fillTable(String currentRanges) {
		if (currentRanges != null && !currentRanges.equals("")) {
			PageRangeParser parser = new PageRangeParser();
			parser.convertPagesToDeleteToVectors(currentRanges);
			for (int i = 0; i < parser.getFromPagesNumbers().size(); i++) {
				tableModel.addRow(new Object[] { parser.getFromPagesNumbers().get(i), parser.getToPagesNumbers().get(i) });
			}
		}
		updateOkEnabled();
	}

	private void updateOkEnabled() {
		okButton.setEnabled(tableModel.getRowCount() > 0);
	}

	/**
	 * Adds the range of the spinners; from is kept at or below to, and the spinners only take
	 * pages of the document.
	 */
	final void addRangeButtonActionPerformed() {
		int from = (Integer) fromSpinner.getValue();
		int to = (Integer) toSpinner.getValue();
		if (pagesCount < 1 || from > to || to > pagesCount) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		tableModel.addRow(new Object[] { Integer.valueOf(from), Integer.valueOf(to) });
		updateOkEnabled();
	}

	final void remove() {
		int[] rows = table.getSelectedRows();
		for (int i = rows.length - 1; i >= 0; i--) {
			tableModel.removeRow(rows[i]);
		}
		updateOkEnabled();
	}

	/**
	 * Builds the range string: from, decode(5345), to, and the ranges joined by decode(5343).
	 */
	final void confirm() {
		if (tableModel.getRowCount() == 0) {
			return;
		}
		Vector<String> parts = new Vector<String>();
		for (int i = 0; i < tableModel.getRowCount(); i++) {
			parts.add(tableModel.getValueAt(i, 0) + StringDecoder.decode(5345) + tableModel.getValueAt(i, 1));
		}
		newPagesToDelete = String.join(StringDecoder.decode(5343), parts);
		setVisible(false);
		dispose();
	}

	final void cancel() {
		newPagesToDelete = "";
		setVisible(false);
		dispose();
	}

	final void closeWindow() {
		cancel();
	}

	// from slider moved
	final void onFromSliderChanged() {
		if (adjusting) {
			return;
		}
		setRange(fromSlider.getValue(), Math.max(fromSlider.getValue(), toSlider.getValue()));
	}

	// to slider moved
	final void onToSliderChanged() {
		if (adjusting) {
			return;
		}
		setRange(Math.min(fromSlider.getValue(), toSlider.getValue()), toSlider.getValue());
	}

	// from spinner changed
	static final void onFromSpinnerChanged(DeletePagesPanel p) {
		if (p.adjusting) {
			return;
		}
		int from = (Integer) p.fromSpinner.getValue();
		p.setRange(from, Math.max(from, (Integer) p.toSpinner.getValue()));
	}

	// to spinner changed
	static final void onToSpinnerChanged(DeletePagesPanel p) {
		if (p.adjusting) {
			return;
		}
		int to = (Integer) p.toSpinner.getValue();
		p.setRange(Math.min(to, (Integer) p.fromSpinner.getValue()), to);
	}

	private void setRange(int from, int to) {
		adjusting = true;
		fromSlider.setValue(from);
		toSlider.setValue(to);
		fromSpinner.setValue(from);
		toSpinner.setValue(to);
		adjusting = false;
	}

	static final void onKeyReleased(DeletePagesPanel p, KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			p.remove();
		}
	}

	// a range picked in the table goes back to the sliders and spinners
	final void tableRelease() {
		int row = table.getSelectedRow();
		if (row >= 0) {
			setRange((Integer) tableModel.getValueAt(row, 0), (Integer) tableModel.getValueAt(row, 1));
		}
	}

	// a press below the rows clears the selection
	final void onMousePressed() {
		table.clearSelection();
	}

	// a release on the disabled OK button says that a range is needed
	final void onMouseReleased() {
		if (!okButton.isEnabled()) {
			JOptionPane.showMessageDialog(this, messageBundle.getString("deletePagesPanel.noRange"), getTitle(),
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	final String getNewPagesToDelete() {
		return newPagesToDelete;
	}

	final JTable getTable() {
		return table;
	}

	final JButton getRemoveButton() {
		return removeButton;
	}

	final PDDocument getDocument() {
		return document;
	}
}
