/*
 * A one-button panel that serves as both renderer and editor for a DeletePagesTable column.
 * Rendering colours the cell by selection, corrupted row or highlighted row and hides the button
 * in the last row. Editing records the cell and row last touched in column 3 or 5 on the shared
 * table, and each later render restores those cells' backgrounds from the table's row colour map.
 * Editing always starts and stops at once, keeps no listeners and yields null.
 */
package com.views.deletePages;

import strings.StringDecoder;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.util.EventObject;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import com.views.ProgramSettings;

class DeletePagesTableCell extends JPanel implements TableCellRenderer, TableCellEditor {

	/**
	 * Loaded once for the class and shared by every cell.
	 */
	static ResourceBundle bundle = ProgramSettings.getBundle();
	private Color selectedColor = new Color(153, 227, 247);
	private Color highlightColor = new Color(222, 243, 254);
	/**
	 * Overwritten with the table's background on each render.
	 */
	private Color background = null;
	private Color corruptedColor = new Color(250, 181, 181);

	private DeletePagesTable deletePagesTable = null;
	private JButton button;

	public DeletePagesTableCell(DeletePagesTable deletePagesTable, JTable jTable, int column) {
		button = new JButton();
		this.deletePagesTable = deletePagesTable;
		CellConstraints cc = new CellConstraints();

		// Column 3 gets one tooltip and every other column another.
		if (column == 3) {
			button.setToolTipText(bundle.getString(StringDecoder.decode(10350)));
		} else {
			button.setToolTipText(bundle.getString(StringDecoder.decode(15191)));
		}
		// Draws the button as a bare icon: no border, focus ring, fill or margin, with a hand
		// cursor.
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		button.setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10457))));
		// Pressed and rollover states use the same image resource.
		button.setPressedIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10483))));
		button.setRolloverIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10483))));
		button.setOpaque(true);
		// The listener gets the table and column so a release can load the PDF of the highlighted
		// row.
		button.addMouseListener(new DeletePagesCellMouseListener(this, deletePagesTable, jTable, column));

		setBorder(BorderFactory.createEmptyBorder());
		// One 9 dlu column plus a label gap column and one 13 dlu fill row; the button spans both
		// columns and is centred vertically.
		setLayout(new FormLayout(new ColumnSpec[] { new ColumnSpec(Sizes.dluX(9)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC, }, // columns
				new RowSpec[] { new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0), // rows
				}));
		add(button, cc.xywh(1, 1, 2, 1, CellConstraints.DEFAULT, CellConstraints.CENTER));
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		DeletePagesTable t = deletePagesTable;
		int p = t.getRowIndexToHighlight();
		background = table.getBackground();

		// Zeile markieren
		if (isSelected) {
			this.setBackground(selectedColor);
		} else if (t.getCorruptedRowsIndices().size() > 0 && t.getCorruptedRowsIndices().contains(row)) {
			this.setBackground(corruptedColor);
		} else if (p == row && p >= 0 ) {
			this.setBackground(highlightColor);
		} else {
			this.setBackground(background);
		}		

		// Zuweisung der ursprünglichen Farbe nach der Möglichkeit zur Markierung
		int p1 = t.getLastHighlightedRowIndexColumn3();
		Component c1 = t.getLastHighlightedCellColumn3();
		int p2 = t.getLastHighlightedRowIndexColumn4();
		Component c2 = t.getLastHighlightedCellColumn4();
		// Runs on every render, for any row, and only when the map holds a colour for that stored
		// row.
		if (c1 != null && t.getRowsColorsMap().get(p1) != null) {
			c1.setBackground(t.getRowsColorsMap().get(p1));
		}
		if (c2 != null && t.getRowsColorsMap().get(p2) != null) {
			c2.setBackground(t.getRowsColorsMap().get(p2));
		}

		// Letzte Zeile der Tabelle keine View-Buttons anzeigen
		if (row == table.getRowCount() - 1) {
			button.setVisible(false);
		} else {
			button.setVisible(true);
		}
		return this;
	}

	@Override
	public final boolean isCellEditable(EventObject anEvent) {
		// Every event starts editing, so the button gets clicks directly.
		return true;
	}

	@Override
	public final boolean stopCellEditing() {
		// Stopping always succeeds, since there is no value to commit.
		return true;
	}

	@Override
	public final void cancelCellEditing() {

	}

	@Override
	public final void addCellEditorListener(CellEditorListener l) {

	}

	@Override
	public final void removeCellEditorListener(CellEditorListener l) {

	}

	@Override
	public final boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}

	@Override
	public final Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		DeletePagesTable t = deletePagesTable;

		// Component und Reihenindex merken, wenn eine Zelle in der Tabelle gewählt wird
		if (column == 3) {
			t.setLastHighlightedCellColumn3(this);
			t.setLastHighlightedRowIndexColumn3(row);
		} else if (column == 5) {
			t.setLastHighlightedCellColumn4(this);
			t.setLastHighlightedRowIndexColumn4(row);
		}
		// isSelected is passed as hasFocus and false as isSelected, so an edited cell never gets
		// selectedColor and falls to the corrupted, highlight or plain colour.
		getTableCellRendererComponent(table, value, false, isSelected, row, column);
		return this;
	}

	@Override
	public final Object getCellEditorValue() {
		// The button holds no data, so null is the edit result.
		return null;
	}

}
