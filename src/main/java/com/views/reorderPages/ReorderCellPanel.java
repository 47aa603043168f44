/*
 * Serves as both renderer and editor for the button cells of a PagesTable's JTable. Each instance
 * holds one borderless icon button, and a RowClickListener bound to the column given at
 * construction handles its clicks. Rendering picks the background from the selection, the
 * corrupted rows and the highlighted row of the PagesTable. It also restores the stored row colors
 * of the last edited cells and hides the button on the last row. Editing records the cell and row
 * in the PagesTable, and it starts and stops without notifying anyone.
 */
package com.views.reorderPages;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;
import com.views.ProgramSettings;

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

import strings.StringDecoder;

class ReorderCellPanel extends JPanel implements TableCellRenderer,
		TableCellEditor {

	/**
	 * Shared by all instances; supplies the tooltip texts.
	 */
	static ResourceBundle messageBundle = ProgramSettings.getBundle();
	/**
	 * Background for selected rows; it takes precedence over every other color.
	 */
	private Color SELECTED_COLOR = new Color(153, 227,
			247);
	private Color HIGHLIGHT_COLOR = new Color(222,
			243, 254);

	/**
	 * Reset to the table background on each render, and used when no other state applies.
	 */
	private Color rowBackground = null;

	/**
	 * Background for rows whose index is in the PagesTable's corrupted row list.
	 */
	private Color CORRUPTED_ROW_COLOR = new Color(250,
			181, 181);

	private PagesTable pagesTable = null;

	/**
	 * The only clickable element; its visibility is reset on each render.
	 */
	private JButton button = new JButton();

	/**
	 * clickedColumn chooses the tooltip message and is passed on to the click listener; column 3
	 * gets one message, and any other column gets the second.
	 */
	public ReorderCellPanel(PagesTable pagesTableWrapper, JTable table,
			int clickedColumn) {

		pagesTable = pagesTableWrapper;

		CellConstraints cc = new CellConstraints();

		// the tooltip depends on the column the button is in
		if (clickedColumn == 3)
			button.setToolTipText(messageBundle.getString(StringDecoder.decode(10350)));
		else
			button.setToolTipText(messageBundle.getString(StringDecoder.decode(10401)));

		// Border, focus ring, fill and margin are removed, so only the icon shows inside the cell.
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);
		button.setMargin(new Insets(0, 0, 0, 0));

		// Change the mouse cursor over the component:
		button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		// load button icon
		// Use GetResource here to retrieve an image relative to this panel
		button.setIcon(new ImageIcon(getClass().getResource(
				StringDecoder.decode(10457))));

		// The same resource is used for both the pressed and the hover state, and it differs from
		// the normal icon.
		button.setPressedIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10483))));

		button.setRolloverIcon(new ImageIcon(getClass().getResource(StringDecoder.decode(10483))));

		button.setOpaque(true);

		// The listener receives this panel, the wrapper, the JTable and the column, and it hands
		// them to the worker it starts.
		button.addMouseListener(new RowClickListener(this, pagesTableWrapper, table,
				clickedColumn));

		setBorder(BorderFactory.createEmptyBorder());

		// One column of 9 dlu plus the standard label gap, and one row of 13 dlu that the button
		// fills.
		setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec(Sizes.dluX(9)),
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC, }, new RowSpec[] {
				new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0), }));

		// The button spans both columns and is centered vertically in the row.
		this.add(button, cc.xywh(1, 1, 2, 1, CellConstraints.DEFAULT,
				CellConstraints.CENTER));
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {

		PagesTable wrapper = pagesTable;

		int rowIndexToHighlight = wrapper.getRowIndexToHighlight();

		rowBackground = table.getBackground();

		// The order of precedence is selected, then corrupted, then highlighted (only for an index
		// of 0 or more), then the table background; a selected corrupted row is painted
		// SELECTED_COLOR.
		if (isSelected) {
			this.setBackground(SELECTED_COLOR);
		}
		// render eventual corrupted pdf files if any
		else if (wrapper.getCorruptedRowsIndices().size() > 0
				&& wrapper.getCorruptedRowsIndices().contains(row))
			this.setBackground(CORRUPTED_ROW_COLOR);
		else if (rowIndexToHighlight == row && rowIndexToHighlight >= 0)
			// add row highlighting
			this.setBackground(HIGHLIGHT_COLOR);
		else {
			this.setBackground(rowBackground);
		}

		int lastHighlightedRow3 = wrapper.getLastHighlightedRowIndexColumn3();
		Component lastHighlightedCell3 = wrapper.getLastHighlightedCellColumn3();
		int lastHighlightedRow4 = wrapper.getLastHighlightedRowIndexColumn4();
		Component lastHighlightedCell4 = wrapper.getLastHighlightedCellColumn4();

		// restore the stored row color of the last highlighted cells, if
		// the wrapper's map has one for their row
		if (lastHighlightedCell3 != null) {
			// A row with no stored color leaves that cell's background unchanged.
			if (wrapper.getRowsColorsMap().get(lastHighlightedRow3) != null)
				lastHighlightedCell3.setBackground(wrapper.getRowsColorsMap()
						.get(lastHighlightedRow3));
		}
		if (lastHighlightedCell4 != null) {
			if (wrapper.getRowsColorsMap().get(lastHighlightedRow4) != null)
				lastHighlightedCell4.setBackground(wrapper.getRowsColorsMap()
						.get(lastHighlightedRow4));
		}

		// The last row never shows a button; with 5 rows, row 4 renders empty, and
		// RowClickListener ignores that row as well.
		if (row == table.getRowCount() - 1)
			button.setVisible(false);
		else
			button.setVisible(true);

		return this;
	}

	/**
	 * Any event starts editing, which lets the embedded button receive clicks.
	 */
	@Override
	public final boolean isCellEditable(EventObject event) {
		return true;
	}

	/**
	 * Records the edited cell, then styles the panel through the renderer. It passes false for
	 * isSelected and puts the editor's flag in the hasFocus slot, which the renderer does not
	 * read, so an edited cell never takes SELECTED_COLOR.
	 */
	@Override
	public final Component getTableCellEditorComponent(JTable table,
			Object value, boolean isSelected, int row, int column) {

		PagesTable wrapper = pagesTable;
		
		// remember the last edited cell for columns 3 and 5
		if (column == 3) {
			wrapper.setLastHighlightedCellColumn3(this);
			wrapper.setLastHighlightedRowIndexColumn3(row);
		}
		else if (column == 5) {
			// Column 5 is stored in the Column4 slot, which the renderer later reads as
			// lastHighlightedCell4; other columns record nothing.
			wrapper.setLastHighlightedCellColumn4(this);
			wrapper.setLastHighlightedRowIndexColumn4(row);
		}
		
		// set the component's background
		getTableCellRendererComponent(table, value, false, isSelected, row, column);
		return this;
	}

	@Override
	public final Object getCellEditorValue() {
		// we don't need it since we don't change the value in the GUI, we just
		// use the button as a callback
		return null;
	}

	// the following methods aren't required for our functionality
	@Override
	public final void addCellEditorListener(CellEditorListener lsnrr) {}

	/**
	 * Does nothing, because no value is ever edited.
	 */
	@Override
	public final void cancelCellEditing() {}

	@Override
	public final void removeCellEditorListener(CellEditorListener lsnr) {}

	@Override
	public final boolean shouldSelectCell(EventObject evnt) {
		return true;
	}

	/**
	 * Always succeeds at once. Listeners are never stored, so the table is not told that editing
	 * stopped.
	 */
	@Override
	public final boolean stopCellEditing() {
		return true;
	}
}
