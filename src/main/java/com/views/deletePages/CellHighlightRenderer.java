/*
 * Paints the cells of the delete-pages table. Each renderer is one reused label whose border
 * depends on the column it was built for. For every cell it sets the text, an icon and tooltip for
 * non-empty column 2 cells, and a shortened tooltip for column 4. It then picks a background from
 * the selection, corrupted-row and highlight-row state read from the DeletePagesTable. The chosen
 * background is recorded in the table's rows-colors map, and the table's last highlighted cells in
 * columns 3 and 4 are recoloured to match.
 */
package com.views.deletePages;

import java.awt.Color;
import java.awt.Component;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.TableCellRenderer;

import strings.StringDecoder;

@SuppressWarnings("serial")
class CellHighlightRenderer extends JLabel implements TableCellRenderer {

	/**
	 * Background for selected cells; it is later compared by object identity, so this exact
	 * instance is the one passed to setBackground.
	 */
	private Color highlightColor = new Color(153, 227, 247);
	/**
	 * Background for the row that DeletePagesTable reports as the one to highlight, used only when
	 * that row is neither selected nor corrupted.
	 */
	private Color lightGrayColor = new Color(222, 243, 254);
	/**
	 * Refreshed from the table on every render call; it is also the colour written back to the
	 * last highlighted cells when they are reset.
	 */
	private Color defaultBackground = null;
	private Color corruptedRowBackground = new Color(250, 181, 181);
	private DeletePagesTable deletePagesTable = null;

	// Constructor
	public CellHighlightRenderer(DeletePagesTable deletePagesTable, int column) {
		this.deletePagesTable = deletePagesTable;
		setOpaque(true);
		if (column == 0) {
			setHorizontalAlignment(SwingConstants.CENTER);
		}
		// Columns 0 and 1 draw a 1-pixel light gray line on their right, column 2 has only the
		// 5-pixel left padding, and columns 3 and above draw the line on their left.
		if (column < 2) {
			setBorder(new CompoundBorder(new MatteBorder(0, 0, 0, 1,
			        Color.LIGHT_GRAY), new EmptyBorder(0, 5, 0, 0)));
		} else if (column == 2) {
			setBorder(new EmptyBorder(0, 5, 0, 0));
		} else {
			setBorder(new CompoundBorder(new MatteBorder(0, 1, 0, 0,
			        Color.LIGHT_GRAY), new EmptyBorder(0, 5, 0, 0)));
		}
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
	        boolean isSelected, boolean hasFocus, int row, int column) {
		// A negative value means no row is highlighted; the highlight branch below also requires
		// the index to be non-negative.
		int rowFromTable = deletePagesTable.getRowIndexToHighlight();
		String tooltipPrefix = StringDecoder
		        .decode(10509);
		String tooltipSuffix = StringDecoder
		        .decode(7839);

		defaultBackground = table.getBackground();

		// A null value renders as empty text, which also suppresses the column 2 icon and the
		// column 4 tooltip below.
		setText((value == null) ? "" : value.toString());

		// reset tooltip, in case old and disappeared content set one for this
		// same cell previously
		setToolTipText(null);

		if (column == 2 && !this.getText().equals("")) {
			this.setIcon(new ImageIcon(this.getClass().getResource(
			        StringDecoder.decode(6826))));
			setToolTipText(tooltipPrefix
			        + StringDecoder
			                .decode(10587)
			        + tooltipSuffix);
		} else {
			// The icon is cleared for every other cell, because this label keeps whatever icon the
			// previously painted cell left on it.
			this.setIcon(null);
			setToolTipText(null);
		}

		String cellValue = this.getText().trim();
		if (column == 4 && !cellValue.equals("")) {
			// Text over 200 characters is cut after the first match of the marker found from index
			// 100, and a suffix is added. With no match, the text is cut at 100.
			if (cellValue.length() > 200) {
				int indexOfChar = cellValue
				        .indexOf(StringDecoder
				                .decode(5343), 100);
				// Example: in a 250-character text whose first marker at or after index 100 is at
				// index 140, characters 0 to 140 (141 characters) are kept, followed by the
				// suffix. If there is no marker, indexOf returns -1 and the first 100 characters
				// are kept.
				cellValue = cellValue.substring(0, indexOfChar < 0 ? 100 : indexOfChar + 1)
				        + StringDecoder
				                .decode(10607);
			}
			setToolTipText(tooltipPrefix + cellValue + tooltipSuffix);
		}

		// One label paints every cell, so the foreground is set for unselected cells too.
		setForeground(table.getForeground());
		// For unselected cells the order is: corrupted row first, then the highlight row, then the
		// table's own background.
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(highlightColor);
		} else {
			if (deletePagesTable.getCorruptedRowsIndices().size() > 0
			        && deletePagesTable.getCorruptedRowsIndices().contains(row)) {
				setBackground(corruptedRowBackground);
			} else {
				if (rowFromTable == row && rowFromTable >= 0) {
					setBackground(lightGrayColor);
				} else
					setBackground(defaultBackground);
			}
		}

		// This check repeats outside the selection test, so a corrupted row keeps its red
		// background even when selected.
		if (deletePagesTable.getCorruptedRowsIndices().size() > 0
		        && deletePagesTable.getCorruptedRowsIndices().contains(row)) {
			setBackground(corruptedRowBackground);
		}

		Color bgcolor = getBackground();
		Map<Integer, Color> rowsColorsMap = this.deletePagesTable
		        .getRowsColorsMap();
		// Every column writes into the map, so each row's entry holds the colour of the last cell
		// painted in that row.
		rowsColorsMap.put(row, bgcolor);

		int lastHighlightedRowIndexColumn3 = deletePagesTable
		        .getLastHighlightedRowIndexColumn3();
		Component lastHighlightedCellColumn3 = deletePagesTable
		        .getLastHighlightedCellColumn3();
		int lastHighlightedRowIndexColumn4 = deletePagesTable
		        .getLastHighlightedRowIndexColumn4();
		Component lastHighlightedCellColumn4 = deletePagesTable
		        .getLastHighlightedCellColumn4();

		// A stored cell in the row being painted takes this row's colour. Otherwise it is reset to
		// the table background only when this row is selected, or when both this row and that cell
		// carry the light highlight colour.
		if (lastHighlightedCellColumn3 != null) {
			if (lastHighlightedRowIndexColumn3 == row) {
				lastHighlightedCellColumn3.setBackground(bgcolor);
			} else if (bgcolor == highlightColor) {
				lastHighlightedCellColumn3.setBackground(defaultBackground);
			} else if (bgcolor == lightGrayColor) {
				if (lastHighlightedCellColumn3.getBackground() == lightGrayColor) {
					lastHighlightedCellColumn3.setBackground(defaultBackground);
				} else
					lastHighlightedCellColumn3.getBackground();
			}
		}

		if (lastHighlightedCellColumn4 != null) {
			if (lastHighlightedRowIndexColumn4 == row) {
				lastHighlightedCellColumn4.setBackground(bgcolor);
			} else if (bgcolor == highlightColor) {
				lastHighlightedCellColumn4.setBackground(defaultBackground);
			} else if (bgcolor == lightGrayColor) {
				if (lastHighlightedCellColumn4.getBackground() == lightGrayColor) {
					lastHighlightedCellColumn4.setBackground(defaultBackground);
				} else
					lastHighlightedCellColumn4.getBackground();
			}
		}

		return this;
	}

}
