/*
 * One panel serves as both renderer and editor for a button column backed by a TableView. The
 * button has an icon, a second icon for pressed and rollover, and a tooltip that depends on the
 * column. Rendering sets the background by priority: selected, then corrupted row, then
 * highlighted row, then the table default. It also recolours the cells the editor last recorded,
 * using the TableView's row colour map. Editing records this panel and its row in TableView for
 * column 3 or 5 and then renders. Button releases go to RowHighlightMouseListener.
 */
package com.views.addPages;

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

import strings.StringDecoder;

class ButtonCellPanel extends JPanel implements TableCellRenderer,
TableCellEditor {

	private JButton button = null;
	private Color corruptedColor;
	private Color defaultBackground;
	private Color highlightColor;
	private Color selectedColor;
	private TableView tableView = null;
	static ResourceBundle messages = ProgramSettings.getBundle();

	/**
	 * The column picks the tooltip (3 versus any other) and becomes the mode of the mouse
	 * listener.
	 */
	public ButtonCellPanel(TableView tableview, JTable jtable, int column) {
		super();
		selectedColor = new Color(0x99e3f7);
		highlightColor = new Color(0xdef3fe);
		defaultBackground = null;
		corruptedColor = new Color(0xfab5b5);
		tableView = null;
		button = new JButton();
		tableView = tableview;

		CellConstraints cc = new CellConstraints();
		if(column == 3) {
			button.setToolTipText(messages.getString(StringDecoder.decode(10350)));
		} else {
			button.setToolTipText(messages.getString(StringDecoder.decode(18531)));
		}

		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		button.setIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10457))));
		button.setPressedIcon(new ImageIcon(getClass()
				.getResource(StringDecoder.decode(10483))));
		button.setRolloverIcon(new ImageIcon(getClass()
				.getResource(StringDecoder.decode(10483))));
		button.setOpaque(true);
		this.setBorder(BorderFactory.createEmptyBorder());
		// One column of 9 dialog units plus a label gap, and one filling row 13 units tall; the
		// button spans both columns and is centred vertically.
		this.setLayout(new FormLayout(new ColumnSpec[] {
				//columns
				new ColumnSpec(Sizes.dluX(9)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
		},
		new RowSpec[] {
				//rows
				new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),

		}));

		button.addMouseListener(
				new RowHighlightMouseListener(this, tableview, jtable, column));

		this.add(button, cc.xywh(1, 1, 2, 1, cc.DEFAULT, cc.CENTER));
	}

	/**
	 * Nothing is edited, so the editor value is always null.
	 */
	public Object getCellEditorValue() {
		return null;
	}

	/**
	 * Only columns 3 and 5 are registered, and column 5 is stored through the Column4 setters. The
	 * renderer is then called with isSelected false, so an edited cell never gets selectedColor.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (column == 3) {
			tableView.setLastHighlightedCellColumn3(this);
			tableView.setLastHighlightedRowIndexColumn3(row);
		} else
			if (column == 5) {
				tableView.setLastHighlightedCellColumn4(this);
				tableView.setLastHighlightedRowIndexColumn4(row);
			}
		getTableCellRendererComponent(table, value, false, isSelected, row, column);
		return this;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		int rowIndexToHighlight = tableView.getRowIndexToHighlight();
		defaultBackground = table.getBackground();
		// Example: a row that is both corrupted and the highlight row gets corruptedColor, because
		// the corrupted check comes first; a negative highlight index matches no row.
		if (isSelected) {
			setBackground(selectedColor);
		} else
			if (tableView.getCorruptedRowsIndices().size() > 0 && tableView.getCorruptedRowsIndices().contains(row)) {
				setBackground(corruptedColor);
			} else
				if (rowIndexToHighlight == row && rowIndexToHighlight >= 0) {
					setBackground(highlightColor);
				} else
					setBackground(defaultBackground);
		// The remembered editor panels are recoloured only when the row colour map has an entry
		// for their row; otherwise they keep their current background.
		int column3Row = tableView.getLastHighlightedRowIndexColumn3();
		Component column3Cell = tableView.getLastHighlightedCellColumn3();
		int column4Row = tableView.getLastHighlightedRowIndexColumn4();
		Component column4Cell = tableView.getLastHighlightedCellColumn4();
		if (column3Cell != null && tableView.getRowsColorsMap().get(column3Row) != null)
			column3Cell.setBackground(tableView.getRowsColorsMap().get(column3Row));
		if (column4Cell != null && tableView.getRowsColorsMap().get(column4Row) != null)
			column4Cell.setBackground(tableView.getRowsColorsMap().get(column4Row));
		// The last table row never shows the button, and RowHighlightMouseListener also ignores
		// that row.
		if (row == table.getRowCount() - 1)
			button.setVisible(false);
		else
			button.setVisible(true);
		return this;
	}

	public boolean isCellEditable(EventObject eventobject) {
		return true;
	}

	/**
	 * Listeners are not stored and cancel does nothing; stopCellEditing only returns true.
	 */
	public void addCellEditorListener(CellEditorListener celleditorlistener) {
	}

	public void cancelCellEditing() {
	}

	public void removeCellEditorListener(CellEditorListener celleditorlistener) {
	}

	public boolean shouldSelectCell(EventObject eventobject) {
		return true;
	}

	public boolean stopCellEditing() {
		return true;
	}
}
